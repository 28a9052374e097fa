/*
 * Runs a deposit screen where the user picks one of three payment methods (Bkash, Rocket or
 * Nagad), sees and can copy that method's receiving number, enters a transaction id, and posts a
 * deposit request to a server. The server base URL comes from the "Api" preferences. onCreate
 * inflates the layout, then bindViews resolves views, installs every click handler and network
 * callback, applies cached settings and starts a settings fetch. setupScreen then shows a
 * minimum-deposit notice, styles the widgets and preselects Bkash. The shared fields
 * selectedMethod and autoPayment decide which checks the verify click runs and which request it
 * sends. Both request kinds report back through one callback, which tells them apart by tag.
 */
package com.rs.khelosobai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputLayout;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

import zalberia.StringDecoder;
import zalberia.Ids;
import zalberia.AppUtil;

public class Rs_CaptainPaymentActivity extends AppCompatActivity {
	
	/**
	 * Cancelled in onDestroy so the Timer's background thread does not outlive the activity.
	 */
	private Timer timer = new Timer();
	/**
	 * Starts empty and becomes "Bkash", "Rocket" or "Nagad" through the option clicks. Tapping an
	 * already selected Rocket or Nagad option sets it to the literal "NULL", which the verify
	 * handler rejects.
	 */
	private String selectedMethod = "";
	private String lastResponse = "";
	private String loadingMessage = "";
	private String pendingAmount = "";
	private String pendingTrxId = "";
	private HashMap<String, Object> cachedSettings = new HashMap<>();
	private HashMap<String, Object> requestParams = new HashMap<>();
	private String statusCode = "";
	private String statusMessage = "";
	private String lastError = "";
	private String pendingState = "";
	private String errorMessage = "";
	/**
	 * Kept as text because it comes from SharedPreferences. It stays "0" unless the "Minimum
	 * Deposit" key exists, and it is parsed as a double only when a manual deposit is checked.
	 */
	private String minDeposit = "0";
	private double fee = 0;
	private double bonus = 0;
	private HashMap<String, Object> pendingMap = new HashMap<>();
	private double balance = 0;
	private String cachedNumber = "";
	/**
	 * Receiving numbers for each method, all empty until the matching "settings" keys are found in
	 * bindViews.
	 */
	private String bkashNumber = "";
	private String nagadNumber = "";
	private String rocketNumber = "";
	/**
	 * Number that was last shown for a selected method. It is left on screen when a Rocket or
	 * Nagad selection is tapped off.
	 */
	private String currentNumber = "";
	private String pendingNumber = "";
	private String cachedMethod = "";
	private String lastMethod = "";
	private double limit = 0;
	private String lastNumber = "";
	private HashMap<String, Object> lastMap = new HashMap<>();
	private String lastTrx = "";
	private String lastAmount = "";
	private String lastNote = "";
	private String lastStatus = "";
	/**
	 * "ON" switches the verify click to the transaction-id-only flow. Any other value, including
	 * the initial empty string, keeps the amount field and the minimum check.
	 */
	private String autoPayment = "";
	private HashMap<String, Object> headers = new HashMap<>();
	private HashMap<String, Object> extraParams = new HashMap<>();
	private ArrayList<String> methodNames = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> historyEntries = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> pendingEntries = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> settingsEntries = new ArrayList<>();
	private Intent launchIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	/**
	 * Assigned near the end of bindViews, after the verify listener that uses it is installed.
	 * That listener reads the field only when clicked, so by then it is already set.
	 */
	private RequestNetwork.RequestListener paymentCallback;
	private RequestNetwork paymentApi;
	private SharedPreferences authPrefs;
	private SharedPreferences apiPrefs;
	private RequestNetwork settingsApi;
	private RequestNetwork.RequestListener settingsCallback;
	private LinearLayout bgLayout;
	private LinearLayout depositBg;
	private LinearLayout topBar;
	private LinearLayout bg12Layout;
	private LinearLayout bg13Layout;
	private LinearLayout verifyButton;
	private LinearLayout bkashOption;
	private LinearLayout rocketOption;
	private LinearLayout nagadOption;
	private ImageView bkashCheck;
	private LinearLayout bg16Layout;
	private LinearLayout bg17Layout;
	private ImageView bkashIcon;
	private TextView tv15Text;
	private ImageView rocketCheck;
	private LinearLayout bg20Layout;
	private LinearLayout bg21Layout;
	private ImageView rocketIcon;
	private TextView tv17Text;
	private ImageView nagadCheck;
	private LinearLayout bg18Layout;
	private LinearLayout bg19Layout;
	private ImageView nagadIcon;
	private TextView tv16Text;
	private TextView tv7Text;
	private TextInputLayout transactionLayout;
	private TextView amountLabel;
	private TextInputLayout amountInputLayout;
	private LinearLayout bg14Layout;
	private EditText transactionEdit;
	private EditText amountEdit;
	private TextView instructionHintText;
	private LinearLayout bg22Layout;
	private TextView tv11Text;
	private LinearLayout bg15Layout;
	private TextView tv12Text;
	private TextView instructionText;
	private TextView tv10Text;
	private TextView tv19Text;
	private TextView depositNumberText;
	private LinearLayout copyButton;
	private ImageView depositIcon;
	private TextView tv14Text;
	private TextView tv18Text;
	private TextView minDepositText;
	
	private void setupScreen() {
		// Notice dialog built on a custom layout. Its transparent window background lets the
		// layout draw its own shape, and the layout call spans the full width.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog, null);
		dialog.setView(dialogView);
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		
		Button btnClose = dialogView.findViewById(Ids.btn_close);
		TextView tvMessage = dialogView.findViewById(Ids.textview8);
		// The notice text is a fixed prefix, then the current minDeposit, then a fixed suffix.
		// This relies on bindViews having loaded minDeposit first.
		tvMessage.setText(StringDecoder.decode("bafcdcbafcf4bafce4bafcfcbafdddbafcea7abafcdfbafdd7bafcf5bafce4bafcf0bafddd7abafcf4bafce5bafcf2bafce5bafcf4bafce4bafcf47a")
				+ minDeposit
				+ StringDecoder.decode("7abafcc5bafce4bafccfbafce47abafcfbbafce5bafcf0bafdd1bafcc6bafce5bafcc57abafccfbafceabafce47abafce8bafce4bafccdbafcf6bafdddbafffe7abafcdfbafcf2bafdd7bafcf5bafcffbafce4bafdc57abafcfbbafce5bafcf0bafdd1bafcc6bafce5bafcc57abafcf6bafce4bafcfebafce5bafce87abafce3bafcfebafddd7abafcf0bafce4bafceabafddd7abafcf6bafce47abafcdfbafdd7bafcf5bafce4bafcfbbafcf4bafce5bafcf27abafccfbafcf2bafdd7bafcc5bafce4bafccfbafdd7bafcc577bafcd57abafce3bafdddbafce8bafdd7bafcf07abafcf2bafce5bafdc5bafddd7abafcdfbafdd7bafcf5bafce4bafcfb7abafccfbafceabafcfebafddd7abafce3bafcf6bafdddbafffe"));
		
		// The close button only dismisses the notice. No other state changes here.
		btnClose.setOnClickListener(v -> {
			dialog.dismiss();
		});
		
		dialog.show();
		
		// The dialog view starts at 70% size and fully transparent, then grows to full size and
		// opacity over 400 ms. The overshoot interpolator makes it pop slightly past full size
		// before settling.
		dialogView.setScaleX(0.7f);
		dialogView.setScaleY(0.7f);
		dialogView.setAlpha(0f);
		dialogView.animate().scaleX(1f).scaleY(1f).alpha(1f)
		.setDuration(400)
		.setInterpolator(new android.view.animation.OvershootInterpolator(1.2f))
		.start();
		// Simulates a tap so the screen opens with Bkash selected, its number shown and its
		// colours applied. This needs the listener from bindViews and the bkashNumber loaded
		// there, which is why onCreate calls bindViews first.
		bkashOption.performClick();
		Window window = Rs_CaptainPaymentActivity.this.getWindow();
		// Lets the layout draw behind a transparent status bar and asks for dark status-bar icons.
		// The night-mode call forces light theme for the whole app, not just this screen.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		bkashOption.setElevation((float)7);
		nagadOption.setElevation((float)7);
		rocketOption.setElevation((float)7);
		copyButton.setElevation((float)5);
		// Loads the typeface from assets once per call, so each of these three labels gets its own
		// Typeface instance from the same asset path.
		tv15Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), Typeface.NORMAL);
		tv16Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), Typeface.NORMAL);
		tv17Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e35283f3d742e2e3c")), Typeface.NORMAL);
		tintIcon(bkashCheck, "#6200EA");
		tintIcon(nagadCheck, "#6200EA");
		tintIcon(rocketCheck, "#6200EA");
		tv14Text.setTextSize((int)13);
		// The anonymous subclass adds getIns, which sets the corner radius and fill colour and
		// returns itself, so a rounded solid background can be built in one expression.
		bg13Layout.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFE91E63));
		verifyButton.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFE91E63));
		
		
		bg13Layout.setElevation((float)2);
		verifyButton.setElevation((float)2);
		copyButton.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(10), (int)0xFF999999));
		
		
		tv18Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e353835363e742e2e3c")), Typeface.NORMAL);
		depositNumberText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e353835363e742e2e3c")), Typeface.NORMAL);
		tv10Text.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("3c35342e2975363b2e353835363e742e2e3c")), Typeface.NORMAL);
		// Strips whitespace input from the transaction id field.
		disallowWhitespace(transactionEdit);
	if (selectedMethod.equals("NULL")) {
			depositNumberText.setText(bkashNumber);
		}
		
	}
	
	/**
	 * Must run before setupScreen, because that method clicks bkashOption and reads views, numbers
	 * and minDeposit that are set up here.
	 */
	private void bindViews(final Bundle _savedInstanceState) {
		bgLayout = findViewById(Ids.BG);
		depositBg = findViewById(Ids.DepositBG);
		topBar = findViewById(Ids.TopBar);
		bg12Layout = findViewById(Ids.Bg12);
		bg13Layout = findViewById(Ids.Bg13);
		verifyButton = findViewById(Ids.Verify);
		bkashOption = findViewById(Ids.bKashD);
		rocketOption = findViewById(Ids.RocketD);
		nagadOption = findViewById(Ids.NagadD);
		bkashCheck = findViewById(Ids.Img9);
		bg16Layout = findViewById(Ids.Bg16);
		bg17Layout = findViewById(Ids.Bg17);
		bkashIcon = findViewById(Ids.Img10);
		tv15Text = findViewById(Ids.Tv15);
		rocketCheck = findViewById(Ids.Img13);
		bg20Layout = findViewById(Ids.Bg20);
		bg21Layout = findViewById(Ids.Bg21);
		rocketIcon = findViewById(Ids.Img14);
		tv17Text = findViewById(Ids.Tv17);
		nagadCheck = findViewById(Ids.Img11);
		bg18Layout = findViewById(Ids.Bg18);
		bg19Layout = findViewById(Ids.Bg19);
		nagadIcon = findViewById(Ids.Img12);
		tv16Text = findViewById(Ids.Tv16);
		tv7Text = findViewById(Ids.Tv7);
		transactionLayout = findViewById(Ids.TL3);
		amountLabel = findViewById(Ids.Tv20);
		amountInputLayout = findViewById(Ids.TL4);
		bg14Layout = findViewById(Ids.Bg14);
		transactionEdit = findViewById(Ids.Transaction);
		amountEdit = findViewById(Ids.Taka);
		instructionHintText = findViewById(Ids.Tv9);
		bg22Layout = findViewById(Ids.Bg22);
		tv11Text = findViewById(Ids.Tv11);
		bg15Layout = findViewById(Ids.Bg15);
		tv12Text = findViewById(Ids.Tv12);
		instructionText = findViewById(Ids.Tv13);
		tv10Text = findViewById(Ids.Tv10);
		tv19Text = findViewById(Ids.Tv19);
		depositNumberText = findViewById(Ids.DpNumber);
		copyButton = findViewById(Ids.Copy);
		depositIcon = findViewById(Ids.Img8);
		tv14Text = findViewById(Ids.Tv14);
		tv18Text = findViewById(Ids.Tv18);
		minDepositText = findViewById(Ids.TvMinDeposit);
		// "Auth" supplies the username sent with each request, and "Api" supplies the base URL
		// that every endpoint path is appended to.
		authPrefs = getSharedPreferences("Auth", MODE_PRIVATE);
		apiPrefs = getSharedPreferences("Api", MODE_PRIVATE);
		paymentApi = new RequestNetwork(this);
		
		// Validates input in a fixed order and shows one message for the first check that fails.
		// It sends nothing when a VPN interface is found, and it shows no message in that case.
		verifyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// In auto-payment mode only the transaction id and method are required and no
				// amount is sent.
				if (autoPayment.equals("ON")) {
					if (transactionEdit.getText().toString().isEmpty()) {
						
						AppUtil.showMessage(getApplicationContext(),
							"Enter Transaction Id");
						
					}
					else {
						// Rejects the "NULL" selection produced by tapping a selected Rocket or
						// Nagad option a second time.
						if (selectedMethod.equals("NULL")) {
							
							AppUtil.showMessage(getApplicationContext(),
								StringDecoder.decode("093f363f392e7a23352f287a0a3b23373f342e7a173f2e32353e7b"));
							
						}
						else {
							// VPN check
							
							if (!isVpnActive()) {
								// The loading dialog stays up until paymentCallback hides it on
								// either response or error.
								showLoading(true, StringDecoder.decode("1b3e3e7a1735343f237a0a2835393f292933343d747474747a"));
								// Fresh maps on each click, so values from an earlier submit never
								// carry over into this request.
								headers = new HashMap<>();
								requestParams = new HashMap<>();
								requestParams.put("trxid", transactionEdit.getText().toString());
								requestParams.put("method", selectedMethod);
								// Auto mode reports the status "Success" and sends no amount. The
								// manual path below sends the amount with "Pending".
								requestParams.put("status", "Success");
								requestParams.put("username", authPrefs.getString("username", ""));
								paymentApi.setHeaders(headers);
								paymentApi.setParams(requestParams, 0);
								// The endpoint path is the String made from the byte array in the
								// anonymous object's toString, appended to the stored base URL.
								// The tag "a2" routes the reply to the auto-mode branch of
								// paymentCallback.
								paymentApi.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object(){int key;
									
									public String toString() {
										key = -1117774840;
										byte[] ab = {(byte) (813942307 >>> 23), (byte) (1323963003 >>> 17), (byte) (-1172135119 >>> 23), (byte) (1010539493 >>> 6), (byte) (-1305948648 >>> 5), (byte) (2064343451 >>> 19), (byte) (452106157 >>> 17), (byte) (-1035611260 >>> 13), (byte) (1881453216 >>> 24), (byte) (-1268195199 >>> 16), (byte) (-1117774840 >>> 6)};
										return new String(ab);
									}
								}.toString()), "a2", paymentCallback);
								requestParams.clear();
								headers.clear();
							}
						}
					}
				}
				else {
					// Manual mode needs three inputs, checked in this order: transaction id,
					// amount, then method.
					if (transactionEdit.getText().toString().isEmpty()) {
						
						AppUtil.showMessage(getApplicationContext(),
							"Enter Transaction Id");
						
					}
					else {
						if (amountEdit.getText().toString().isEmpty()) {
							
							AppUtil.showMessage(getApplicationContext(),
								"Enter Amount");
							
						}
						else {
							if (selectedMethod.equals("NULL")) {
								
								AppUtil.showMessage(getApplicationContext(),
									StringDecoder.decode("093f363f392e7a23352f287a0a3b23373f342e7a173f2e32353e7b"));
								
							}
							else {
								// Accepts only amounts greater than minDeposit minus one. With
								// minDeposit "100", an amount of 99.5 passes because it is above
								// 99, while 99 is refused with the minimum message.
								if (!(Double.parseDouble(amountEdit.getText().toString()) > Double.parseDouble(minDeposit) - 1)) {
									AppUtil.showMessage(getApplicationContext(),
										StringDecoder.decode("17333433372f377a1e3f2a3529332e7a1b37352f342e7a33297a").concat(minDeposit.concat(" Tk")));
								}
								else {
									if (!isVpnActive()) {
										showLoading(true, StringDecoder.decode("1b3e3e7a1735343f237a0a2835393f292933343d747474747a"));
										headers = new HashMap<>();
										requestParams = new HashMap<>();
										requestParams.put("trxid", transactionEdit.getText().toString());
										requestParams.put("amount", amountEdit.getText().toString());
										requestParams.put("method", selectedMethod);
										requestParams.put("status", "Pending");
										requestParams.put("username", authPrefs.getString("username", ""));
										paymentApi.setHeaders(headers);
										paymentApi.setParams(requestParams, 0);
										// Same base URL plus a different byte-built path, sent
										// with the tag "a1" so the reply reaches the manual-mode
										// branch.
										paymentApi.startRequestNetwork("POST", apiPrefs.getString("Url", "").concat(new Object(){int key;
											
											public String toString() {
												key = 173747730;
												byte[] ab = {(byte) (-1331434332 >>> 23), (byte) (-968485861 >>> 20), (byte) (-1667554497 >>> 11), (byte) (-1380493358 >>> 18), (byte) (-172376109 >>> 10), (byte) (1154933037 >>> 12), (byte) (-1395078632 >>> 9), (byte) (-509884235 >>> 11), (byte) (2083406441 >>> 16), (byte) (1418948608 >>> 8), (byte) (-135977338 >>> 4), (byte) (173747730 >>> 5)};
												return new String(ab);
											}
										}.toString()), "a1", paymentCallback);
										requestParams.clear();
										headers.clear();
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Selects Bkash. Unlike Rocket and Nagad, tapping it again never clears the selection.
		bkashOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Already selected: the method and number stay Bkash with its check mark shown,
				// and all three options get the neutral background.
				if (selectedMethod.equals("Bkash")) {
					selectedMethod = "Bkash";
					depositNumberText.setText(bkashNumber);
					bkashCheck.setVisibility(View.VISIBLE);
					nagadCheck.setVisibility(View.GONE);
					rocketCheck.setVisibility(View.GONE);
					setButtonStyle(bkashOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
				else {
					selectedMethod = "Bkash";
					depositNumberText.setText(bkashNumber);
					// Remembers the number now on screen so that tapping off Rocket or Nagad can
					// leave it in place.
					currentNumber = depositNumberText.getText().toString();
					bg13Layout.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFE91E63));
					verifyButton.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFE91E63));
					// Each method sets its own instruction text and accent colour on the two
					// action areas.
					instructionHintText.setText(StringDecoder.decode("b8c0f07a70686e6d797abafcfbbafce4bafcf5bafce6bafce4bafce87abafccfbafceabafddd7abafcdcbafcf0bafcf2bafce4bafcea7a18111b09127abafcf4bafdd1bafcf6bafce4bafcddbafce87abafcf4bafdddbafcf2bafddbbafcfebafddd7abafcf5bafce4bafcf27abafcdfbafcffbafcf6bafce47a18111b09127abafcdfbafdd7bafcf5bafce4bafcf07abafcd57abafcf5bafce4bafcf27abafffe"));
					bkashCheck.setVisibility(View.VISIBLE);
					nagadCheck.setVisibility(View.GONE);
					rocketCheck.setVisibility(View.GONE);
					setButtonStyle(bkashOption, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
					setButtonStyle(nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
			}
		});
		
		// Toggles Rocket. A second tap sets "NULL", hides every check mark and resets all styles,
		// but leaves the last number visible through currentNumber. For example, after selecting
		// Rocket, currentNumber equals rocketNumber, and tapping Rocket again keeps that number on
		// screen.
		rocketOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (selectedMethod.equals("Rocket")) {
					selectedMethod = "NULL";
					depositNumberText.setText(currentNumber);
					bkashCheck.setVisibility(View.GONE);
					nagadCheck.setVisibility(View.GONE);
					rocketCheck.setVisibility(View.GONE);
					setButtonStyle(bkashOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
				else {
					selectedMethod = "Rocket";
					depositNumberText.setText(rocketNumber);
					currentNumber = depositNumberText.getText().toString();
					bg13Layout.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFAA47BC));
					verifyButton.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFAA47BC));
					instructionHintText.setText(StringDecoder.decode("b8c0f07a70696868797abafcfbbafce4bafcf5bafce6bafce4bafce87abafccfbafceabafddd7abafcdcbafcf0bafcf2bafce4bafcea7a083539313f2e7abafcf4bafdd1bafcf6bafce4bafcddbafce87abafcf4bafdddbafcf2bafddbbafcfebafddd7abafcf5bafce4bafcf27abafcdfbafcffbafcf6bafce47a083539313f2e7abafcdfbafdd7bafcf5bafce4bafcf07abafcd57abafcf5bafce4bafcf27abafffe"));
					bkashCheck.setVisibility(View.GONE);
					nagadCheck.setVisibility(View.GONE);
					rocketCheck.setVisibility(View.VISIBLE);
					setButtonStyle(rocketOption, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
					setButtonStyle(nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(bkashOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
			}
		});
		
		// Toggles Nagad with the same rules as Rocket.
		nagadOption.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (selectedMethod.equals("Nagad")) {
					selectedMethod = "NULL";
					depositNumberText.setText(currentNumber);
					bkashCheck.setVisibility(View.GONE);
					nagadCheck.setVisibility(View.GONE);
					rocketCheck.setVisibility(View.GONE);
					setButtonStyle(bkashOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(nagadOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
				else {
					selectedMethod = "Nagad";
					depositNumberText.setText(nagadNumber);
					currentNumber = depositNumberText.getText().toString();
					bg13Layout.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFEF6C00));
					// Nagad gives the verify button a darker orange than the area above it, while
					// the other methods use one colour for both.
					verifyButton.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)(12), (int)0xFFE65100));
					instructionHintText.setText(StringDecoder.decode("b8c0f07a706b6c6d797abafcfbbafce4bafcf5bafce6bafce4bafce87abafccfbafceabafddd7abafcdcbafcf0bafcf2bafce4bafcea7a141b1d1b1e7abafcf4bafdd1bafcf6bafce4bafcddbafce87abafcf4bafdddbafcf2bafddbbafcfebafddd7abafcf5bafce4bafcf27abafcdfbafcffbafcf6bafce47a141b1d1b1e7abafcdfbafdd7bafcf5bafce4bafcf07abafcd57abafcf5bafce4bafcf27abafffe"));
					bkashCheck.setVisibility(View.GONE);
					nagadCheck.setVisibility(View.VISIBLE);
					rocketCheck.setVisibility(View.GONE);
					setButtonStyle(nagadOption, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
					setButtonStyle(bkashOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
					setButtonStyle(rocketOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				}
			}
		});
		
		// Shows a confirmation dialog, copies the displayed number and shows a short message, all
		// on one tap.
		copyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				final Dialog dialog = new Dialog(Rs_CaptainPaymentActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.devrscaptain_copy);
					dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					
					Button btnOk = dialog.findViewById(Ids.btn_ok);
					btnOk.setOnClickListener(v -> dialog.dismiss());
					dialog.show();
				((ClipboardManager) Rs_CaptainPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", depositNumberText.getText().toString()));
				
				AppUtil.showMessage(getApplicationContext(),
					"Copied");
				
			}
		});
		
		// Shared by both deposit requests. It always hides the loading dialog before showing
		// anything, so a failed request does not leave the screen blocked.
		paymentCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(String _tag, String _message) {
				showLoading(false, StringDecoder.decode("1b3e3e7a1735343f237a0a2835393f292933343d747474747a"));
				AppUtil.showMessage(getApplicationContext(), _message);
			}
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
showLoading(false,
					StringDecoder.decode("1b3e3e7a1735343f237a0a2835393f292933343d747474747a"));
				// "a1" is the manual request. Both fields are cleared only when the reply equals
				// one fixed expected text; any other reply is just shown, so the user can correct
				// and resend.
				if (_tag.equals("a1")) {
					if (_response.equals(StringDecoder.decode("1b3e3e7a1735343f237a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623"))) {
						
						AppUtil.showMessage(getApplicationContext(),
							_response);
						
						amountEdit.setText("");
						transactionEdit.setText("");
					}
					else {
						AppUtil.showMessage(getApplicationContext(),
							_response);
						
					}
				}
				else {
					// "a2" is the auto request. The transaction id is cleared whatever the reply
					// says.
					if (_tag.equals("a2")) {
						transactionEdit.setText("");
						
						
						AppUtil.showMessage(getApplicationContext(),
							_response);
						
					}
				}
			}
		};
		
		// Cached values are applied first so the screen is usable before the settings request
		// returns. Keys that are absent leave the field defaults unchanged.
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		if (settings.contains("Minimum Deposit")) {
			{
				minDeposit = settings.getString("Minimum Deposit", "");
				minDepositText.setText("Minimum Deposit: "+minDeposit+" ৳");
			}
		}
		if (settings.contains("Bkash Number")) {
			bkashNumber = settings.getString("Bkash Number", "");
		}
		if (settings.contains("Nagad Number")) {
			nagadNumber = settings.getString("Nagad Number", "");
		}
		if (settings.contains("Rocket Number")) {
			rocketNumber = settings.getString("Rocket Number", "");
		}
		// Without a cached Auto_Payment key, the amount views keep their layout-defined visibility
		// and autoPayment stays empty, which means manual mode.
		if (settings.contains("Auto_Payment")) {
			autoPayment = settings.getString("Auto_Payment", "");
			if (autoPayment.equals("ON")) {
				amountLabel.setVisibility(View.GONE);
				amountInputLayout.setVisibility(View.GONE);
				instructionText.setText(StringDecoder.decode("b8c0f07abafcd5bafcccbafcf27abafcd3bafcf0bafceabafdddbafcea7abafcf6bafccfbafdd7bafce2bafddd7abafcdcbafcf0bafcf2bafce4bafcea7a0e283b34293b392e3335347a131e7abafcfcbafce5bafcf27abafcdcbafcea7abafcf2bafce5bafcc0bafdddbafcea7a0c1f08131c037abafcf6bafce4bafcc5bafcf27abafcd57abafccfbafdd7bafce8bafce5bafccf7abafccfbafceabafddbbafcf2bafffe"));
			}
			else {
				amountLabel.setVisibility(View.VISIBLE);
				amountInputLayout.setVisibility(View.VISIBLE);
				instructionText.setText(StringDecoder.decode("b8c0f07abafcd5bafcccbafcf27abafcd3bafcf0bafceabafdddbafcea7abafcf6bafccfbafdd7bafce2bafddd7abafcdcbafcf0bafcf2bafce4bafcea7a0e283b34293b392e3335347a131e7abafcd5bafcf6bafcd87a1b37352f342e7abafcfcbafce5bafcf27abafcdcbafcea7abafcf2bafce5bafcc0bafdddbafcea7a0c1f08131c037abafcf6bafce4bafcc5bafcf27abafcd57abafccfbafdd7bafce8bafce5bafccf7abafccfbafceabafddbbafcf2bafffe"));
			}
		}
		settingsApi = new RequestNetwork(this);
		// Errors are ignored, so a failed fetch leaves the cached settings in effect.
		settingsCallback = new RequestNetwork.RequestListener() {
			@Override
			public void onErrorResponse(final String _tag, final String _message) {
				
			}
			
			@Override
			public void onResponse(final String _tag, final String _responseBody, final HashMap<String, Object> _responseHeaders) {
				try {
					// A body that is not valid JSON throws and is swallowed. JSON without
					// "Auto_Payment" changes nothing, and only that key is read even though the
					// cache holds others.
					JSONObject json = new JSONObject(_responseBody);
					if (json.has("Auto_Payment")) {
						autoPayment = json.getString("Auto_Payment");
						// Saves the server value so the next launch starts in the same mode before
						// the fetch finishes.
						getSharedPreferences("settings", MODE_PRIVATE).edit().putString("Auto_Payment", autoPayment).apply();
						if (autoPayment.equals("ON")) {
							amountLabel.setVisibility(View.GONE);
							amountInputLayout.setVisibility(View.GONE);
							instructionText.setText(StringDecoder.decode("b8c0f07abafcd5bafcccbafcf27abafcd3bafcf0bafceabafdddbafcea7abafcf6bafccfbafdd7bafce2bafddd7abafcdcbafcf0bafcf2bafce4bafcea7a0e283b34293b392e3335347a131e7abafcfcbafce5bafcf27abafcdcbafcea7abafcf2bafce5bafcc0bafdddbafcea7a0c1f08131c037abafcf6bafce4bafcc5bafcf27abafcd57abafccfbafdd7bafce8bafce5bafccf7abafccfbafceabafddbbafcf2bafffe"));
						}
						else {
							amountLabel.setVisibility(View.VISIBLE);
							amountInputLayout.setVisibility(View.VISIBLE);
							instructionText.setText(StringDecoder.decode("b8c0f07abafcd5bafcccbafcf27abafcd3bafcf0bafceabafdddbafcea7abafcf6bafccfbafdd7bafce2bafddd7abafcdcbafcf0bafcf2bafce4bafcea7a0e283b34293b392e3335347a131e7abafcd5bafcf6bafcd87a1b37352f342e7abafcfcbafce5bafcf27abafcdcbafcea7abafcf2bafce5bafcc0bafdddbafcea7a0c1f08131c037abafcf6bafce4bafcc5bafcf27abafcd57abafccfbafdd7bafce8bafce5bafccf7abafccfbafceabafddbbafcf2bafffe"));
						}
					}
				} catch (Exception ignored) {}
			}
	};
		// Started last, so when its reply arrives it overrides the cached mode applied above.
		settingsApi.startRequestNetwork("GET", apiPrefs.getString("Url", "").concat("get_settings.php"), "settings", settingsCallback);
	}
	
	/**
	 * Returns true if any network interface that is up has a name containing "tun", "ppp" or
	 * "pptp". Interfaces that are down get an empty name and never match. Any exception during
	 * enumeration gives false.
	 */
	public boolean isVpnActive() {
	try {
		ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
		for (NetworkInterface networkInterface : interfaces) {
			String name = "";
			if (networkInterface.isUp()) name = networkInterface.getName();
			
			if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
				return true;
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	return false;
	}
	
	private android.app.ProgressDialog progressDialog;
	/**
	 * Reuses one ProgressDialog for the activity. It is created, non-cancellable, on the first
	 * show, and only its message changes later. Hiding before any show does nothing.
	 */
	public void showLoading(boolean show, String message) {
	if (show) {
		if (progressDialog == null) {
			progressDialog = new android.app.ProgressDialog(this);
			progressDialog.setMax(100);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setMessage(message);
		progressDialog.show();
		// Looks up the platform's own progress bar id at runtime to tint the spinner. If the view
		// or id is not found, the default colour stays.
		try {
			int progressId = getResources().getIdentifier("progress", "id", "android");
			android.widget.ProgressBar progressBar = progressDialog.findViewById(progressId);
			if (progressBar != null) {
				int myColor = android.graphics.Color.parseColor("#147368");
				progressBar.getIndeterminateDrawable().setColorFilter(myColor, android.graphics.PorterDuff.Mode.SRC_IN);
			}
		} catch (Exception ignored) {}
	} else {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	}
	
	/**
	 * Builds a rounded background with the given fill and stroke, wrapped in a ripple of
	 * rippleColor. The stroke colour is stripped of any "#" and prefixed again, so "FFFFFF" and
	 * "#FFFFFF" both parse.
	 */
	public void setButtonStyle(View view, String bgColor, String rippleColor, double radius, double strokeSize, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(android.graphics.Color.parseColor(bgColor));
		shape.setCornerRadius((float) radius);
		shape.setStroke((int) strokeSize, android.graphics.Color.parseColor("#" + strokeColor.replace("#", "")));
		
		// A single empty state set matches every view state, so the ripple uses one colour in all
		// states. Because the mask is null, the ripple is bounded by the shape.
		android.content.res.ColorStateList rippleColorState = new android.content.res.ColorStateList(
		new int[][] { new int[] {} },
		new int[] { android.graphics.Color.parseColor(rippleColor) }
		);
		
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(
		rippleColorState,
		shape,
		null
		);
		
		view.setBackground(rippleDrawable);
	}
	
	/**
	 * Clears any earlier filter, then tints the icon with the parsed colour. A malformed colour
	 * string makes parseColor throw.
	 */
	public void tintIcon(ImageView imageview, String color) {
		imageview.clearColorFilter();
		imageview.setColorFilter(android.graphics.Color.parseColor(color.toString()));
	}
	
	/**
	 * Replaces all existing filters on the view with one that rejects any edit containing
	 * whitespace.
	 */
	public void disallowWhitespace(TextView view) {
        view.setFilters(new InputFilter[] {new InputFilter() {
				@Override
				public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
					for (int i = start; i < end; ++i) {
						// Returning "" drops the whole inserted text, not just the space. For
						// example, pasting "AB 12" inserts nothing.
						if (Character.isWhitespace(source.charAt(i))) return "";
					}
					// null tells the framework to keep the input unchanged.
					return null;
				}
			}});
	}
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(0, 0);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.zalberia_payment);
		
		bindViews(_savedInstanceState);
		setupScreen();
		
	}
	
}
