package com.rs.khelosobai;

import android.graphics.drawable.GradientDrawable;

public class HomeActivity$TopupAdapter$ItemClickListener$RoundedBackground extends GradientDrawable
{

    public final HomeActivity$TopupAdapter$ItemClickListener owner;

    public HomeActivity$TopupAdapter$ItemClickListener$RoundedBackground(HomeActivity$TopupAdapter$ItemClickListener listener)
    {
        super();
        owner = listener;
    }

    public GradientDrawable rounded(int radius, int color)
    {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
