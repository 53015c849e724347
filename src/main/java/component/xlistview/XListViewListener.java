/*
 * Each call starts one request, and the list stays busy until stopRefresh or stopLoadMore is
 * called.
 */
package component.xlistview;

/**
 * Pull to refresh and load more requests of an XListView.
 */
public interface XListViewListener {
    void onRefresh();

    void onLoadMore();
}
