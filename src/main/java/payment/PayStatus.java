/*
 * Pairs each payment outcome with the code parseResult matches against and a display message.
 */
package payment;

public enum PayStatus
{
    SUCCESS("9000", "支付成功"), CONFIRMING("8000", "支付结果确认中"), FAILED("", "支付失败");
    public String code;
    public String message;
    PayStatus(String code, String message)
    {
        this.code = code;
        this.message = message;
    }
}
