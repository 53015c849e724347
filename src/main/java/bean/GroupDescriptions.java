package bean;

/**
 * 分组描述
 */
public class GroupDescriptions {
    /**
     * Headings for the active and normal item groups. Both default to "".
     */
    public String activeDesc;//活动商品描述
    public String normalDesc;//普通商品描述


    public GroupDescriptions() {
        normalDesc = "";//普通商品描述
        activeDesc = "";//活动商品描述
    }

}
