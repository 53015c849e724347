/*
 * Takes the text between "resultStatus={" and the next "}" as the status code and ignores
 * everything else in the reply.
 */
package payment;

/**
 * The pay SDK's answer, e.g. resultStatus={9000};memo={...};result={...}. Only the status code is
 * read.
 */
public class PayResult
{
    private static final String KEY = "resultStatus={";

    public String resultStatus;

    public PayResult(String raw)
    {
        // resultStatus stays null for a null reply and for a reply without the key.
        if (raw == null)
        {
            return;
        }
        int start = raw.indexOf(KEY);
        if (start >= 0)
        {
            start += KEY.length();
            int end = raw.indexOf('}', start);
            // With no closing brace, the rest of the string is taken; for example,
            // "resultStatus={9000" gives "9000".
            resultStatus = end < 0 ? raw.substring(start) : raw.substring(start, end);
        }
    }
}
