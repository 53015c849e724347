/*
 * Holds state shared by order items: the active flag and the group description, both set by
 * OrderItemGroups, and the optional item event set by OrderItem.fromJson.
 */
package bean;

public class OrderItemBase {
    /**
     * true：活动商品；false：普通商品
     */
    public boolean active;//true：活动商品；false：普通商品
    public String groupDesc;//分组描述
    /**
     * 事件
     */
    public ItemEvent itemEvent;

    public OrderItemBase() {
        groupDesc = "";
        active = false;//true：活动商品；false：普通商品
    }

}
