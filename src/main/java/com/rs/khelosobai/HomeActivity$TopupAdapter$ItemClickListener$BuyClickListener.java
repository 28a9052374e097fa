package com.rs.khelosobai;

import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import zalberia.AppUtil;
import zalberia.StringDecoder;

public class HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener
    implements android.view.View.OnClickListener
{

    public HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener(HomeActivity$TopupAdapter$ItemClickListener listener, EditText input)
    {
        super();
        owner = listener;
        gameIdInput = input;
    }

    public final HomeActivity$TopupAdapter$ItemClickListener owner;
    public final EditText gameIdInput;

    @Override
    public void onClick(View view)
    {
        if(!gameIdInput.getText().toString().equals("")) {
            owner.parent.activity.showProgress(true, StringDecoder.decode("15283e3f287a0a2835393f292933343d747474747a"));
            boolean x = owner.parent.activity.isBlocked();
            if(x) {
                owner.parent.activity.showProgress(false, "");
                return;
            }
            HomeActivity.setSelectedTopup(owner.parent.activity, owner.parent.items.get(owner.position).get("topup").toString());
            HomeActivity.setHeaderMap(owner.parent.activity, new HashMap<>());
            HomeActivity.setParamMap(owner.parent.activity, new HashMap<>());
            HomeActivity.getParamMap(owner.parent.activity).put("type", "add");
            HomeActivity.getParamMap(owner.parent.activity).put("gameid", gameIdInput.getText().toString());
            HomeActivity.getParamMap(owner.parent.activity).put("item", owner.parent.items.get(owner.position).get("topup").toString());
            HomeActivity.getParamMap(owner.parent.activity).put("price", owner.parent.items.get(owner.position).get("price").toString());
            HomeActivity.getParamMap(owner.parent.activity).put("status", "Pending");
            HomeActivity.getParamMap(owner.parent.activity).put("username", HomeActivity.getUserPrefs(owner.parent.activity).getString("username", ""));
            HomeActivity.getRequest(owner.parent.activity).setHeaders(HomeActivity.getHeaderMap(owner.parent.activity));
            HomeActivity.getRequest(owner.parent.activity).setParams(HomeActivity.getParamMap(owner.parent.activity), 0);
            HomeActivity.getRequest(owner.parent.activity).startRequestNetwork("POST", HomeActivity.getConfigPrefs(owner.parent.activity).getString("Url", "").concat(new HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener$EndpointPath(this).toString()), "Add", HomeActivity.getRequestListener(owner.parent.activity));
            {
                if(HomeActivity.getParamMap(owner.parent.activity) != null) {
                    HomeActivity.getParamMap(owner.parent.activity).clear();
                }else {
                    HomeActivity.setParamMap(owner.parent.activity, new HashMap<>());
                }
                {
                    if(HomeActivity.getHeaderMap(owner.parent.activity) != null) {
                        HomeActivity.getHeaderMap(owner.parent.activity).clear();
                    }else {
                        HomeActivity.setHeaderMap(owner.parent.activity, new HashMap<>());
                    }

                }

            }
        }else{
            AppUtil.showMessage(owner.parent.activity.getApplicationContext(), "Enter Game UID");
        }
    }
}
