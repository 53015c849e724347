/*
 * Maps the server's presell_state code to fixed display texts for each stage, with PREPARE as the
 * fallback.
 */
package umeng.pushmsg;

/**
 * Stage of a presell, from its "presell_state" code: the timeline step name, the action button
 * text and, for PREPARE, the text shown once the user has reserved.
 */
public enum PresellStatus {
    /**
     * Only PREPARE has a reserved text; the other stages use an empty string.
     */
    PREPARE("1", "预约", "预约提醒", "已预约"),
    START("2", "开始抢购", "立即抢购", ""),
    END("3", "预售结束", "预售已结束", ""),
    DELIVERY("4", "发货", "已开始发货", "");

    private final String code;
    private final String stepName;
    private final String actionText;
    private final String reservedText;

    PresellStatus(String code, String stepName, String actionText, String reservedText) {
        this.code = code;
        this.stepName = stepName;
        this.actionText = actionText;
        this.reservedText = reservedText;
    }

    public String getStepName() {
        return stepName;
    }

    public String getActionText() {
        return actionText;
    }

    public String getReservedText() {
        return reservedText;
    }

    /**
     * Never null: an unknown or empty code gives PREPARE.
     */
    public static PresellStatus fromCode(String code) {
        for (PresellStatus status : values()) {
            // code is never null here, so a null argument matches no stage and falls through to
            // PREPARE.
            if (status.code.equals(code)) {
                return status;
            }
        }
        return PREPARE;
    }
}
