/*
 * Shows a city's locations as an expandable list, with one group for each of four fixed category
 * keys the city has, in locationKeys order. Each child row is recorded in childAddresses under a
 * "group-child" key such as "1-0". Ordinary categories map that key to an Address, while the third
 * category maps it to a station group name whose addresses are collected in childGroups. A click
 * on an Address row stores it in the static selectedAddress and finishes with result -9. A click
 * on a group row opens a choice dialog over that group's addresses.
 */
package com.welnovel.hotel;

import android.app.ExpandableListActivity;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.welnovel.hotel.model.entity.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocationsActivity extends ExpandableListActivity {
    /**
     * Set when a row is chosen; the result intent itself carries no extras.
     */
    public static Address selectedAddress;
    private HashMap groupedAddresses;
    /**
     * Keys are "group-child" position strings that match the adapter's positions; values are an
     * Address or a station group name.
     */
    private Map childAddresses;
    private Map childGroups;
    private HotelWuyouApp app;
    private City cityInfo;
    
    public LocationsActivity() {
        childAddresses = new HashMap();
        childGroups = new HashMap();
    }
    
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPos, int childPos, long id) {
        // Same key format built in onCreate, e.g. the second child of the first group is "0-1".
        String key = String.valueOf(groupPos) + "-" + childPos;
        Object value = childAddresses.get(key);
        if (value instanceof Address) {
            selectedAddress = (Address)value;
            setResult(-9, new Intent());
            finish();
            return true;
        }
        if (value instanceof String) {
            String group = (String)value;
            List addrs = (List)childGroups.get(group);
            String[] choices = new String[addrs.size()];
            int i = 0;
            // choices is filled in list order, so dialog index k corresponds to element k of the
            // list given to LocationPickListener.
            for (Iterator iterator = addrs.iterator(); iterator.hasNext(); i++){
                Address addr = (Address)iterator.next();
                choices[i] = addr.getThoroughfare();
            }
            LocationPickListener listener = new LocationPickListener(this, addrs);
            HotelWuyouActivity.showChoiceDialog(this, choices, R.string.choose_location, listener, -1);
            return true;
        } else {
            return true;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locations);
        app = (HotelWuyouApp)getApplication();
        String cityId = getIntent().getStringExtra("city");
        cityInfo = app.getCityCatalog().findCity("id", cityId);
        HotelWuyouActivity.createTitleBar(this, String.format(getString(R.string.nearby), new String[] {
            cityInfo.getByKey("name")
        }));
        groupedAddresses = cityInfo.getLocations();
        List groups = new ArrayList();
        List children = new ArrayList();
        String locationKeys[] = {
            "\u5546\u4E1A\u533A", "\u884C\u653F\u533A", "\u5730\u94C1\u7AD9", "\u4EA4\u901A\u67A2\u7EBD"
        };
        // i counts only groups actually added, keeping child keys aligned with adapter group
        // positions when a category is absent. If the first key is missing, the second category
        // becomes group 0.
        int i = 0;
        int keyCount = locationKeys.length;
        int keyIndex = 0;
        do {
            if (keyIndex >= keyCount) {
                break;
            }
            String key = locationKeys[keyIndex];
            if (groupedAddresses.containsKey(key)) {
                Map groupLabel = new HashMap();
                groupLabel.put("group", "  " + key);
                groups.add(groupLabel);
                List groupChildren = new ArrayList();
                int j = 0;
                if ("\u5730\u94C1\u7AD9".equals(key)) {
                    // stations are grouped by the value in their phone field
                    for (Iterator iterator = ((List)groupedAddresses.get(key)).iterator(); iterator.hasNext();) {
                        Address addr = (Address)iterator.next();
                        // Only the first address with a given phone value adds a row and an "i-j"
                        // key; later ones with the same value join that list. Values A, B, A give
                        // two rows, with two addresses under A.
                        if (!childGroups.containsKey(addr.getPhone())) {
                            Map childRow = new HashMap();
                            childRow.put("child", addr.getPhone());
                            groupChildren.add(childRow);
                            String childKey = i + "-" + j;
                            childAddresses.put(childKey, addr.getPhone());
                            j++;
                            childGroups.put(addr.getPhone(), new ArrayList());
                        }
                        ((List)childGroups.get(addr.getPhone())).add(addr);
                    }

                } else {
                    // Each address becomes its own row, labelled by its thoroughfare and mapped
                    // directly to the Address.
                    List addrs = (List)groupedAddresses.get(key);
                    for (Iterator iterator = addrs.iterator(); iterator.hasNext();) {
                        Address addr = (Address)iterator.next();
                        Map childRow = new HashMap();
                        childRow.put("child", addr.getThoroughfare());
                        groupChildren.add(childRow);
                        String childKey = i + "-" + j;
                        childAddresses.put(childKey, addr);
                        j++;
                    }

                }
                children.add(groupChildren);
                i++;
            }
            keyIndex++;
        } while (true);
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(this, groups, R.layout.city_list_group, new String[] {
            "group"
        }, new int[] {
            R.id.textGroup
        }, children, R.layout.city_list_item, new String[] {
            "child"
        }, new int[] {
            R.id.textChild
        });
        setListAdapter(adapter);
    }
    
    @Override
    public boolean setSelectedChild(int groupPos, int childPos,
    		boolean shouldExpandGroup) {
    	return super.setSelectedChild(groupPos, childPos, shouldExpandGroup);
    }
    @Override
    public void setSelectedGroup(int groupPosition) {
    	super.setSelectedGroup(groupPosition);
    }
    
}
