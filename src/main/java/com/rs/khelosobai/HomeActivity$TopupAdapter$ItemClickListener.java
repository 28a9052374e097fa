package com.rs.khelosobai;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalberia.Ids;

public class HomeActivity$TopupAdapter$ItemClickListener
    implements android.view.View.OnClickListener
{

    public HomeActivity$TopupAdapter$ItemClickListener(HomeActivity.TopupAdapter adapter, int index)
    {
        super();
        parent = adapter;
        position = index;
    }

    public final HomeActivity.TopupAdapter parent;
    public final int position;

    @Override
    public void onClick(View v)
    {
        HomeActivity.setDialog(parent.activity, new android.app.AlertDialog.Builder(parent.activity).create());
        View customView = parent.activity.getLayoutInflater().inflate(R.layout.topup_buy, null);
        // 17170445 is android.R.color.transparent
        HomeActivity.getDialog(parent.activity).getWindow().setBackgroundDrawableResource(17170445);
        HomeActivity.getDialog(parent.activity).setView(customView);
        LinearLayout bg = customView.findViewById(Ids.bg);
        ImageView Close = customView.findViewById(Ids.Close);
        TextView TV1 = customView.findViewById(Ids.TV1);
        TextView TV2 = customView.findViewById(Ids.TV2);
        EditText E1 = customView.findViewById(Ids.E1);
        TextView B1 = customView.findViewById(Ids.B1);
        TextView B2 = customView.findViewById(Ids.B2);
        E1.setTextIsSelectable(true);
        TV1.setText(parent.items.get(position).get("topup").toString());
        TV2.setText("৳".concat(parent.items.get(position).get("price").toString()));
        bg.setBackground((new HomeActivity$TopupAdapter$ItemClickListener$RoundedBackground(this)).rounded(15, -328966));
                {
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
                    gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gradientDrawable.setStroke(1, Color.parseColor("#9E9E9E"));
                    E1.setElevation(0);
                    E1.setBackground(gradientDrawable);
        }

        {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
            gradientDrawable.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            gradientDrawable.setStroke(1, Color.parseColor("#9E9E9E"));
            B1.setElevation(0);
            B1.setBackground(gradientDrawable);
            GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{Color.parseColor("#00E900"), Color.parseColor("#0069FF")});
            gradientDrawable2.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            gradientDrawable2.setStroke(0, Color.parseColor("#9E9E9E"));
            B2.setElevation(0);
            B2.setBackground(gradientDrawable2);
        }
        B2.setOnClickListener(new HomeActivity$TopupAdapter$ItemClickListener$BuyClickListener(this, E1));
        B1.setOnClickListener(new HomeActivity$TopupAdapter$ItemClickListener$CancelClickListener(this));
        Close.setOnClickListener(new HomeActivity$TopupAdapter$ItemClickListener$CloseClickListener(this));
        HomeActivity.getDialog(parent.activity).setCancelable(false);
        HomeActivity.getDialog(parent.activity).show();
    }
}
