/*
 * Lets the user choose a city either by drilling down an area list or by tapping the located city
 * in the header. ProvinceLoadTask fills the list at start. Tapping a node with children pushes the
 * current list onto a stack and shows the children, and Back pops it. Tapping a leaf collects its
 * name and its ancestors' names, root first, and passes them to CityCheckTask. Location is started
 * on each resume until a fix succeeds and stopped on each pause.
 */
package com.weltavik.spring.ui.location;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.talrito.util.EmptyUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.createaddr.AreaNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class LocationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    private ServiceResponseHandler provinceLoader = new ProvinceLoadTask(this);
    ServiceResponseHandler cityChecker = new CityCheckTask(this);
    AreaListAdapter areaAdapter;
    /**
     * Holds the lists shown at earlier levels, most recent on top; one Back press undoes one push.
     */
    private Stack history;
    /**
     * Its plain tag is false until a fix succeeds; keyed tags hold the located province and city.
     */
    TextView locationText;
    private LocationHelper locationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "LocationActivity";
        setContentView(R.layout.activity_location);
        this.setTitleText(getString(R.string.location));

        listView = (ListView)this.findViewById(R.id.effect_scroll);
        listView.setOnItemClickListener(this);
        areaAdapter = new AreaListAdapter(this, listView);
        listView.setAdapter(areaAdapter);

        provinceLoader.bindContext(this, false);
        provinceLoader.executeIfNotRunning(0);
        history = new Stack();
        locationText = (TextView)this.findViewById(R.id.effect_scroll_header_text);
        // Set in onCreate, before onResume runs, so the first resume always starts location.
        locationText.setTag(Boolean.valueOf(false));
        locationText.setText(this.getString(R.string.location_loading));

        locationText.setOnClickListener(new LocationClickListener(this));

        cityChecker.bindContext(this, false);

        locationHelper = new LocationHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause stops the location, so it is asked for again on each resume until one succeeds.
        if (Boolean.FALSE.equals(locationText.getTag())) {
            locationHelper.startLocation(new AmapLocationListener(this));
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The node is read from the row's plain tag, set by AreaListAdapter, rather than looked up
        // by position.
        AreaNode entity = (AreaNode)view.getTag();
        List list = entity.getChildren();
        if(!EmptyUtils.isEmpty(list)){
            history.push(areaAdapter.getItems());
            areaAdapter.setItems(list);
        }else{
            // For example, a district under a city under a province gives [district, city,
            // province], which the reverse turns into [province, city, district].
            List names = new ArrayList();
            names.add(entity.getName());
            entity = entity.getParent();
            while (entity!=null){
                names.add(entity.getName());
                entity = entity.getParent();
            }
            Collections.reverse(names);
            // CityCheckTask sends only the first two names, so a district at the end is not sent.
            cityChecker.executeIfNotRunning(0, names.toArray(new Object[names.size()]));
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only at the top level; at any deeper level it restores the
        // previous list.
        if(history==null || history.isEmpty()){
            super.onBackPressed();
        }else if(areaAdapter!=null){
            areaAdapter.setItems((List) history.pop());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationHelper.stopLocation();
    }

    final void finishWithResult(){
        // The starting Intent itself is returned as the result data.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }
}
