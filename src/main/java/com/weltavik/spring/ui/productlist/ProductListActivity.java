/*
 * Lists products for one category, brand or set of ids given in the launching intent, and opens a
 * product's detail page when a row is tapped. onCreate checks the intent extras, wires the
 * pull-to-refresh list to ProductListAdapter and the refresh listener, then starts
 * ProductListLoadTask. That task reads categoryApi and categoryId from this activity to choose its
 * request. Pulling to refresh runs the same task again; load-more is turned off.
 */
package com.weltavik.spring.ui.productlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import bean.Product;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;

import component.xlistview.XListView;
import component.xlistview.XListViewListener;

public class ProductListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    XListView listView;    
    ProductListAdapter adapter;
    /**
     * These fields are package-private because the load task and refresh listener reach into the
     * activity for them.
     */
    ServiceResponseHandler loadTask = new ProductListLoadTask(
            this);
    /**
     * categoryApi picks the kind of query, and categoryId is its argument.
     */
    String categoryId;
    String categoryApi;

    private XListViewListener refreshListener = new ProductListRefreshListener(
            this);

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pageName = "ProductListActivity";
        setContentView(R.layout.activity_product_list);
        setTitleText(getIntent().getStringExtra("key_title"));
        this.categoryApi = getIntent().getStringExtra("key_category_api");
        this.categoryId = getIntent().getStringExtra("key_category_id");
        // Both extras are required. Without either there is nothing to load, so the activity
        // closes before the list or the task is set up.
        if (TextUtils.isEmpty(this.categoryApi)
                || TextUtils.isEmpty(this.categoryId)) {
            finish();
            return;
        }
        listView = (XListView) this.findViewById(R.id.lv_products);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(refreshListener);
        listView.setOnItemClickListener(this);
        adapter = new ProductListAdapter(this, listView);
        listView.setAdapter(adapter);
        loadTask.bindContext(this, false);
        loadTask.executeIfNotRunning(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        // The row's plain tag holds its Product, set last in ProductListAdapter.getView; the
        // holder is stored under a separate key.
        Product product = (Product) view.getTag();
        // The detail page gets the item id and the first of the product's wms codes.
        Navigator.openProduct(this, product.itemId,
                Product.getFirstCode(product.wmsCodes));
    }
    
	@Override
	public void onPause()
	{
		// The page event is sent on every pause, not only when the activity closes.
		super.onPause();
		
		//单页面统计
		EventPage.PRODUCT_LIST.sendWithParams(this, getPageParams());
	}
}
