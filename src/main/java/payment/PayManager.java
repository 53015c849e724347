/*
 * Sends a signed order string to the Alipay SDK's PayTask and maps the returned result to a
 * PayStatus. Each manager creates one PayTask from the given activity and reuses it for every pay
 * call.
 */
package payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

public class PayManager
{
    private Activity activity;
    private final static String TAG = PayManager.class.getSimpleName();
    private PayTask payTask;


    public PayManager(Activity activity)
    {
        this.activity = activity;
        payTask = new PayTask(activity);
    }

    private String getSignType()
    {
        return "sign_type=\"RSA\"";
    }


    /**
     * Returns the first PayStatus, in declaration order, whose code equals the result's
     * resultStatus under TextUtils.equals. An unmatched value such as 1234 falls back to FAILED.
     */
    public PayStatus parseResult(PayResult result)
    {
        String resultStatus = result.resultStatus;

        for (PayStatus status:
             PayStatus.values())
        {
            if (TextUtils.equals(status.code, resultStatus))
            {
                return status;
            }
        }

        return PayStatus.FAILED;
    }


    /**
     * Appends the quoted sign and the sign type, so order a=1 with sign xyz becomes
     * a=1&sign="xyz"&sign_type="RSA". Returns only after payTask.pay hands back its result string.
     */
    public PayStatus pay(String order, String sign)
    {

        String orderInfo = order + "&" + "sign=\"" + sign + "\"&" + getSignType();

        String result = payTask.pay(orderInfo);

        return parseResult(new PayResult(result));
    }
}
