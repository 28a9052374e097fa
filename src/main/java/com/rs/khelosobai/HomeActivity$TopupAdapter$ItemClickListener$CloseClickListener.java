package com.rs.khelosobai;

import android.view.View;

public class HomeActivity$TopupAdapter$ItemClickListener$CloseClickListener
    implements android.view.View.OnClickListener
{

    public HomeActivity$TopupAdapter$ItemClickListener$CloseClickListener(HomeActivity$TopupAdapter$ItemClickListener listener)
    {
        super();
        owner = listener;
    }

    public final HomeActivity$TopupAdapter$ItemClickListener owner;

    @Override
    public void onClick(View view)
    {
        HomeActivity.getDialog(owner.parent.activity).dismiss();
    }
}
