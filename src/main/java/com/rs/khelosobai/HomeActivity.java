package com.rs.khelosobai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import zalberia.AppUtil;
import zalberia.Ids;

/**
 * The home screen: the match categories (a tap opens the matches, a long press the results), the
 * other screens, and the top-up packages. It stores the server's settings in "settings" prefs.
 */
public class HomeActivity extends AppCompatActivity {

	private static final String[] MATCH_TYPES = {"BR MATCH", "BR SURVIVAL", "Clash Squad", "CS 2V2", "Lone Wolf", "Free", "survive", "pro"};

	private AlertDialog dialog;
	private String selectedTopup = "";
	private HashMap<String, Object> headerMap = new HashMap<>();
	private HashMap<String, Object> paramMap = new HashMap<>();
	private SharedPreferences authPrefs;
	private SharedPreferences apiPrefs;
	private RequestNetwork request;
	private RequestNetwork.RequestListener requestListener;
	private RecyclerView listTopup;
	private ProgressBar loadingTopup;
	private TextView noFoundTopup;
	private Intent intent = new Intent();
	private android.app.ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		authPrefs = getSharedPreferences("Auth", Activity.MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		listTopup = findViewById(Ids.List_Topup);
		loadingTopup = findViewById(Ids.Loading_Topup);
		noFoundTopup = findViewById(Ids.No_Found_Topup);
		listTopup.setLayoutManager(new LinearLayoutManager(this));
		int[] matchViews = {Ids.Match1, Ids.Match2, Ids.Match3, Ids.Match4, Ids.Match5, Ids.Match6, Ids.Bg28, Ids.Bg29};
		for (int i = 0; i < MATCH_TYPES.length; i++) {
			final String type = MATCH_TYPES[i];
			findViewById(matchViews[i]).setOnClickListener(v -> openMatches(type, "Match"));
			findViewById(matchViews[i]).setOnLongClickListener(v -> {
				openMatches(type, "Result");
				return true;
			});
		}
		open(Ids.BgWallet, Rs_CaptainWalletViewActivity.class);
		open(Ids.BgProfile, Rs_CaptainProfileActivity.class);
		open(Ids.BgTop, Rs_CaptainLeaderboardActivity.class);
		open(Ids.Bg30, Rs_CaptainRulesActivity.class);
		open(Ids.BgRefer, DevrscaptainReferActivity.class);
		open(Ids.BgDeveloper, DevrscaptainDeveloperActivity.class);
		open(Ids.BgContact, Rs_CaptainDeveloperActivity.class);
		request = new RequestNetwork(this);
		requestListener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> headers) {
				if (tag.equals("Topup")) {
					loadingTopup.setVisibility(View.GONE);
					try {
						ArrayList<HashMap<String, Object>> items = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						listTopup.setAdapter(new TopupAdapter(HomeActivity.this, items));
						noFoundTopup.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
					} catch (Exception e) {
						noFoundTopup.setVisibility(View.VISIBLE);
					}
				} else if (tag.equals("Settings")) {
					try {
						HashMap<String, Object> settings = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
						SharedPreferences.Editor editor = getSharedPreferences("settings", Activity.MODE_PRIVATE).edit();
						for (Map.Entry<String, Object> setting : settings.entrySet()) {
							editor.putString(setting.getKey(), String.valueOf(setting.getValue()));
						}
						editor.apply();
					} catch (Exception e) {
					}
				} else if (tag.equals("Add")) {
					showProgress(false, "");
					if (dialog != null) {
						dialog.dismiss();
					}
					AppUtil.showMessage(getApplicationContext(), response);
				}
			}

			@Override
			public void onErrorResponse(String tag, String message) {
				showProgress(false, "");
				loadingTopup.setVisibility(View.GONE);
			}
		};
		request.startRequestNetwork("GET", apiPrefs.getString("Url", "").concat("get_settings.php"), "Settings", requestListener);
		request.startRequestNetwork("GET", apiPrefs.getString("Url", "").concat("topup.php"), "Topup", requestListener);
	}

	@Override
	public void onBackPressed() {
		finishAffinity();
	}

	private void open(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(v -> {
			intent.setClass(getApplicationContext(), screen);
			startActivity(intent);
		});
	}

	private void openMatches(String type, String position) {
		getSharedPreferences("MATCH_TYPE", Activity.MODE_PRIVATE).edit().putString("Type", type).putString("Position", position).commit();
		intent.setClass(getApplicationContext(), DevrscaptainMatchActivity.class);
		startActivity(intent);
	}

	public void showProgress(boolean show, String message) {
		if (show) {
			if (pd == null) {
				pd = new android.app.ProgressDialog(this);
				pd.setIndeterminate(true);
				pd.setCancelable(false);
			}
			pd.setMessage(message);
			pd.show();
		} else if (pd != null) {
			pd.dismiss();
		}
	}

	// Treats an active tun/ppp/pptp network interface as a VPN, as the other screens do.
	public boolean isBlocked() {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				String name = networkInterface.isUp() ? networkInterface.getName() : "";
				if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	static AlertDialog getDialog(HomeActivity activity) {
		return activity.dialog;
	}

	static void setDialog(HomeActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	static void setSelectedTopup(HomeActivity activity, String topup) {
		activity.selectedTopup = topup;
	}

	static HashMap<String, Object> getHeaderMap(HomeActivity activity) {
		return activity.headerMap;
	}

	static void setHeaderMap(HomeActivity activity, HashMap<String, Object> map) {
		activity.headerMap = map;
	}

	static HashMap<String, Object> getParamMap(HomeActivity activity) {
		return activity.paramMap;
	}

	static void setParamMap(HomeActivity activity, HashMap<String, Object> map) {
		activity.paramMap = map;
	}

	static SharedPreferences getUserPrefs(HomeActivity activity) {
		return activity.authPrefs;
	}

	static SharedPreferences getConfigPrefs(HomeActivity activity) {
		return activity.apiPrefs;
	}

	static RequestNetwork getRequest(HomeActivity activity) {
		return activity.request;
	}

	static RequestNetwork.RequestListener getRequestListener(HomeActivity activity) {
		return activity.requestListener;
	}

	public static class TopupAdapter extends RecyclerView.Adapter<TopupAdapter.Holder> {

		final HomeActivity activity;
		final ArrayList<HashMap<String, Object>> items;

		TopupAdapter(HomeActivity activity, ArrayList<HashMap<String, Object>> items) {
			this.activity = activity;
			this.items = items;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new Holder(activity.getLayoutInflater().inflate(R.layout.topup_item, parent, false));
		}

		@Override
		public void onBindViewHolder(Holder holder, int position) {
			View row = holder.itemView;
			((TextView) row.findViewById(Ids.Topup_Name)).setText(items.get(position).get("topup").toString());
			((TextView) row.findViewById(Ids.topup_balance)).setText("৳".concat(items.get(position).get("price").toString()));
			row.setOnClickListener(new HomeActivity$TopupAdapter$ItemClickListener(this, position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		static class Holder extends RecyclerView.ViewHolder {
			Holder(View view) {
				super(view);
			}
		}
	}
}
