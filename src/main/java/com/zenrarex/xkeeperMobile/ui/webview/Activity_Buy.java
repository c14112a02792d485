/*
 * Runs the purchase flow: a web view shows the server's period and product pages while a native
 * cart panel below it lets the user pick PC or Mobile items into a result list. State restored in
 * readState (cart, type, PC and mobile counts, product key) decides which items are offered and
 * how the purchase JSON is built. Item clicks fill cartResults, and message 1102 on the shared
 * handler refreshes the total and the spacer that keeps the web view clear of the panel. The Buy
 * button sends the cart to the product page, and a "MoveStart" alert from the page fetches the
 * product list and routes to an intro or select screen. Server errors arrive as handler messages
 * and are shown in dialogs.
 */
package com.zenrarex.xkeeperMobile.ui.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrarex.xk.util.Logger;
import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xk.util.json.ApiResponse;
import com.zenrarex.xk.util.error.ApiError;
import com.zenrarex.xk.commonui.dialog.DialogFactory;
import com.zenrarex.xkeeperMobile.AppSession;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.analytics.xkAnalytics;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.ui.Activity_Introduce;
import com.zenrarex.xkeeperMobile.ui.productselect.Activity_Select;
import com.zenrarex.xkeeperMobile.ui.productselect.ProductData;
import com.zenrarex.xkeeperMobile.xkMan;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;

public class Activity_Buy extends BaseActivity implements View.OnClickListener,
	AdapterView.OnItemClickListener, MessageCallback, WebViewListener {

	/**
	 * Runs handleMessage on the thread that created it, so background work posts here to touch
	 * views.
	 */
	private MessageHandler handler = new MessageHandler(this);

	/**
	 * Static, so a newer instance replaces it; onDestroy destroys it only if its wrapped context
	 * is still this activity.
	 */
	public static KeeperWebView webView;

	public xkCart cart = null;

	private RadioButton pcRadio;
	private RadioButton mobileRadio;

	private LinearLayout cartLayout;
	private LinearLayout selectLayout;
	private LinearLayout cartResultLayout;

	private ImageButton menuUpButton;

	private ListView itemListView;
	private ListView resultListView;
	private CartItemAdapter itemAdapter;
	private CartResultAdapter resultAdapter;

	private TextView totalPriceText;

	/**
	 * Backing list for resultAdapter; one entry per product, with repeated picks raising that
	 * entry's level.
	 */
	private ArrayList<CartResult> cartResults = new ArrayList<CartResult>();

	/**
	 * Empty view added under the web view with the cart panel's height minus the menu button, so
	 * the weighted web view shrinks and is not hidden by the panel.
	 */
	private LinearLayout spacer;
	private boolean firstFocus = true;

	/**
	 * "Mobile" selects the mobile platform; any other value, including the empty default, selects
	 * PC.
	 */
	private String type = "";
	private int pcCount = 0;
	private int mobileCount = 0;
	/**
	 * When non-null the Buy button sends product JSON for this key and type instead of the whole
	 * cart.
	 */
	private String productKey = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_buy);
		xkMan.register(this.getClass().getName(), new WeakReference<Activity>(this));

		LoadingIndicator.attach(this);

		// Bundle comes from extractState; when it returns null the defaults above stay, so type is
		// empty and both counts are 0.
		Bundle bundle = extractState(savedInstanceState);

		if(bundle != null) {
			readState(bundle);
		}

		initViews();

		xkAnalytics.track(R.string.Analytics_Buy);
	}

	@Override
	protected void readState(Bundle savedState) {
		cart = savedState.getParcelable("CartData");
		type = savedState.getString("Type");

		// A missing "Type" is turned into the empty string so selectPlatform falls back to PC.
		if(type == null) {
			type = "";
		}

		// A missing count reads as 0, which onJsAlert treats as no existing products of that
		// platform.
		pcCount = savedState.getInt("PCCount", 0);
		mobileCount = savedState.getInt("MobileCount", 0);

		productKey = savedState.getString("Product");
	}

	void initViews() {
		webView = new KeeperWebView(new MutableContextWrapper(this));

		String uid = AppSession.getUserId();

		// The user id is appended as the ID query parameter of the period page.
		String url = String.format("%s?ID=%s",
				"https://shop.example/manager/WebView/Purchase/Choose_Period", uid);

		webView.setListener(this);
		webView.loadUrl(url, xkMan.getHeaders());
		webView.setHostContext(this);
		webView.setVisibility(View.INVISIBLE);
		// Height 0 with weight 1 lets the web view take whatever height the spacer leaves in
		// layout_web.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
		webView.setLayoutParams(params);

		LinearLayout layout = (LinearLayout)findViewById(R.id.layout_web);
		layout.addView(webView);

		pcRadio = (RadioButton)findViewById(R.id.rbtn_Buy_PC);
		mobileRadio = (RadioButton)findViewById(R.id.rbtn_Buy_Mobile);

		menuUpButton = (ImageButton)findViewById(R.id.ibtn_Buy_Menu_up);
		menuUpButton.setOnClickListener(this);
		findViewById(R.id.ibtn_Buy_Menu_down).setOnClickListener(this);

		cartLayout = (LinearLayout)findViewById(R.id.ll_Buy_Cart);
		selectLayout = (LinearLayout)findViewById(R.id.ll_Buy_Select_Line);
		cartResultLayout = (LinearLayout)findViewById(R.id.ll_Buy_Cart_Result);

		findViewById(R.id.ll_Buy_Select_PC).setOnClickListener(this);
		findViewById(R.id.ll_Buy_Select_Mobile).setOnClickListener(this);
		findViewById(R.id.ibtn_Back).setOnClickListener(this);
		findViewById(R.id.btn_Buy).setOnClickListener(this);
		findViewById(R.id.ll_Buy_Select_Item).setOnClickListener(this);

		itemListView = (ListView)findViewById(R.id.lv_Buy_Itme);
		itemListView.setOnItemClickListener(this);

		resultListView = (ListView)findViewById(R.id.lv_Buy_Result);

		totalPriceText = (TextView)findViewById(R.id.tv_Buy_Result);

		spacer = new LinearLayout(this);
		spacer.setBackgroundResource(android.R.color.transparent);

		// Runs last, since it needs the radio buttons, the list view and the web view assigned
		// above.
		selectPlatform(type);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if(hasFocus && firstFocus) {
			firstFocus = false;

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Delayed so cartLayout has been measured; e.g. a 900 px panel with a 150 px
					// menu height gives a 750 px spacer.
					int height = cartLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.Buy_Btn_Menu_Height);

					spacer.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							height));

					LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
					layout.addView(spacer);

					webView.setVisibility(View.VISIBLE);
				}
			}, 500);
		}
	}

	private void selectPlatform(String type) {
		if("Mobile".equals(type)) {
			mobileRadio.setChecked(true);
			pcRadio.setChecked(false);
			// Also calls the page's togglePlatform script so the web content follows the native
			// selection.
			webView.loadUrl("javascript:togglePlatform('mobile')");

			// The item list is rebuilt only while it is visible; otherwise onClick on the item row
			// builds it when opened.
			if(itemListView.isShown()) {
				itemAdapter = new CartItemAdapter(this, cart.getMobileItems());
				itemListView.setAdapter(itemAdapter);
			}
		} else {
			pcRadio.setChecked(true);
			mobileRadio.setChecked(false);
			webView.loadUrl("javascript:togglePlatform('pc')");

			if(itemListView.isShown()) {
				itemAdapter = new CartItemAdapter(this, cart.getMobileItems());
				itemListView.setAdapter(itemAdapter);

				itemAdapter = new CartItemAdapter(this, cart.getPcItems());
				itemListView.setAdapter(itemAdapter);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// With no web history the screen closes; from the period page there is none, because
		// onPageFinished clears it there.
		if(webView.canGoBack()) {
			String url = webView.getUrl();

			// Inside the terms pages back just steps the web view back; from any other page the
			// flow restarts at the period page.
			if(url.contains("/WebView/Terms")) {
				webView.goBack();
			} else {
				String uid = AppSession.getUserId();

				String linkUrl = String.format("%s?ID=%s",
						"https://shop.example/manager/WebView/Purchase/Choose_Period", uid);

				webView.loadUrl(linkUrl, xkMan.getHeaders());
				// Cleared so a later back press from the period page finishes the activity instead
				// of returning to the abandoned page.
				webView.clearHistory();

				menuUpButton.setVisibility(View.GONE);

				Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_down_in);
				cartLayout.setAnimation(anim);
				cartLayout.setVisibility(View.VISIBLE);

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Returns when the spacer is already attached, since adding a view that
						// has a parent throws IllegalStateException.
						if(spacer.getParent() != null) {
							return;
						}

						int height = cartLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.Buy_Btn_Menu_Height);

						spacer.setLayoutParams(new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								height));

						LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
						layout.addView(spacer);
					}
				}, 300);
			}
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();

		if(vId == R.id.ibtn_Back) {
			onBackPressed();
		} else if(vId == R.id.btn_Buy) {
			// No adapter means nothing was ever picked, so only a message is logged.
			if(resultAdapter == null) {
				Logger.log(getString(R.string.Buy_Error_Empty));
				return;
			}
			
			String json;
			
			if(productKey == null) {
				json = resultAdapter.buildCartJson();
			} else {
				json = resultAdapter.buildProductJson(productKey, type);
			}

			// An empty JSON string from the adapter is treated the same as an empty cart.
			if("".equalsIgnoreCase(json)) {
				Logger.log(getString(R.string.Buy_Error_Empty));
				return;
			}
			
			// The JSON is placed into the query string as built, alongside the user id.
			String url = String.format("%s?ID=%s&JSON=%s",
					"https://shop.example/manager/WebView/Purchase/Choose_Product",
					AppSession.getUserId(),
					json);
			
			webView.loadUrl(url, xkMan.getHeaders());
			
			// Once the product page loads the cart panel and its spacer are removed so the web
			// view fills the screen.
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_down_out);
			cartLayout.setAnimation(anim);
			cartLayout.setVisibility(View.GONE);
			
			menuUpButton.setVisibility(View.GONE);
			
			LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
			layout.removeView(spacer);
		} else if(vId == R.id.ll_Buy_Select_PC) {
			selectPlatform("PC");
		} else if(vId == R.id.ll_Buy_Select_Mobile) {
			selectPlatform("Mobile");
		} else if(vId == R.id.ibtn_Buy_Menu_down) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_down_out);
			cartLayout.setAnimation(anim);
			cartLayout.setVisibility(View.GONE);

			menuUpButton.setVisibility(View.VISIBLE);

			LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
			layout.removeView(spacer);
		} else if(vId == R.id.ibtn_Buy_Menu_up) {
			menuUpButton.setVisibility(View.GONE);

			Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_down_in);
			cartLayout.setAnimation(anim);
			cartLayout.setVisibility(View.VISIBLE);

			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					int height = cartLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.Buy_Btn_Menu_Height);

					spacer.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							height));

					LinearLayout layout = (LinearLayout) findViewById(R.id.layout_web);
					layout.addView(spacer);
				}
			}, 300);
		} else if(vId == R.id.ll_Buy_Select_Item) {
			// The item row toggles between the item list and the result list; the result list
			// reappears only if it holds entries.
			if(itemListView.isShown()) {
				itemListView.setVisibility(View.GONE);
				selectLayout.setVisibility(View.GONE);

				if(resultAdapter != null && resultAdapter.getCount() > 0) {
					cartResultLayout.setVisibility(View.VISIBLE);
				}
			} else {
				itemListView.setVisibility(View.VISIBLE);
				selectLayout.setVisibility(View.VISIBLE);

				cartResultLayout.setVisibility(View.GONE);

				// The adapter is rebuilt from the cart for whichever platform radio is checked.
				if(pcRadio.isChecked()) {
					itemAdapter = new CartItemAdapter(this, cart.getPcItems());
					itemListView.setAdapter(itemAdapter);
				} else if(mobileRadio.isChecked()) {
					itemAdapter = new CartItemAdapter(this, cart.getMobileItems());
					itemListView.setAdapter(itemAdapter);
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		LoadingIndicator.attach(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		xkMan.unregister(this.getClass().getName());

		// Drops pending delayed spacer and visibility runnables so none run against a destroyed
		// screen.
		handler.removeCallbacksAndMessages(null);

		if(webView != null && webView.getContext() instanceof MutableContextWrapper
				&& ((MutableContextWrapper) webView.getContext()).getBaseContext() == this) {
			((LinearLayout) findViewById(R.id.layout_web)).removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			// cart contents changed
			case 1102:
				// Message 1102 is sent by onItemClick, and the handler is also passed to
				// CartResultAdapter; an empty list hides the result panel.
				if(resultAdapter.getCount() == 0) {
					cartResultLayout.setVisibility(View.GONE);
				} else {
					cartResultLayout.setVisibility(View.VISIBLE);

					int totalPrice = resultAdapter.getTotalPrice();

					// Uses the default locale's grouping and appends the won sign, e.g. 12000
					// becomes "12,000원" where commas group digits.
					String price = NumberFormat.getInstance().format(totalPrice) + "원";

					totalPriceText.setText(price);
				}

				// Recomputed because the result panel's visibility can change the cart panel's
				// height.
				int height = cartLayout.getHeight() - getResources().getDimensionPixelSize(R.dimen.Buy_Btn_Menu_Height);
				spacer.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						height));
				break;
			// server error codes
			case 8001:
			case 8004:
			case 8003:
			case 8000:
				LoadingIndicator.setVisible(false);

				// msg.obj carries the error detail text set in onJsAlert's ApiError branch.
				new DialogFactory.AlertDialogBuilder(this)
					.setMessage(msg.obj.toString())
					.setPositiveButton(R.string.Message_OK, null)
					.show();
				break;
			// error that closes all screens
			case 8002:
				// Both confirming and cancelling the dialog end every registered screen through
				// xkMan and then this one.
				new DialogFactory.AlertDialogBuilder(this)
					.setMessage(msg.obj.toString())
					.setPositiveButton(R.string.Message_OK, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							xkMan.finishAll();
							finish();

							dialog.dismiss();
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							xkMan.finishAll();
							finish();

							dialog.dismiss();
						}
					})
					.show();

				LoadingIndicator.setVisible(false);
				break;
			}
		} catch(Exception e) { }
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) { }

	@Override
	public void onPageFinished(WebView view, String url) {
		// Clearing history on the period page makes it the root, so back presses there finish the
		// activity.
		if(url != null && url.contains("https://shop.example/manager/WebView/Purchase/Choose_Period")) {
			webView.clearHistory();
		}
	}

	@Override
	public void onJsAlert(WebView view, String url, String message, JsResult result) {
		// The alert text is parsed as an API response; only the "MoveStart" type is acted on.
		ApiResponse response = new ApiResponse(message);
		String type = response.getValue("Type");

		if("MoveStart".equals(type)) {
			LoadingIndicator.setVisible(true);

			// The product list is fetched off the main thread; results and errors return through
			// handler.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						final ArrayList<ProductData> products = Activity_Select.fetchProductList(AppSession.getUserId());

						handler.post(new Runnable() {
							@Override
							public void run() {
								LoadingIndicator.setVisible(false);

								// Counts products per platform, case-insensitively; types other
								// than PC or Mobile count toward neither.
								int pc = 0;
								int mobile = 0;

								for(int i = 0; i < products.size(); ++i) {
									if("PC".equalsIgnoreCase(products.get(i).getType())) {
										++pc;
									} else if("Mobile".equalsIgnoreCase(products.get(i).getType())) {
										++mobile;
									}
								}

								// Platforms that had no products before but have some now lead to
								// the intro screen; e.g. pcCount 0, mobileCount 0 with 2 PC and 1
								// Mobile fetched gives "Mixed".
								if(pcCount == 0 && pc != 0 && mobileCount == 0 && mobile != 0) {
									Intent intent = new Intent(Activity_Buy.this, Activity_Introduce.class);
									intent.putExtra("Type", "Mixed");
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else if(pcCount == 0 && pc != 0) {
									Intent intent = new Intent(Activity_Buy.this, Activity_Introduce.class);
									intent.putExtra("Type", "PC");
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else if(mobileCount == 0 && mobile != 0) {
									Intent intent = new Intent(Activity_Buy.this, Activity_Introduce.class);
									intent.putExtra("Type", "Mobile");
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else {
									Intent intent = new Intent(Activity_Buy.this, Activity_Select.class);
									intent.putParcelableArrayListExtra("ProductList", products);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								}

								// This screen closes after routing either way.
								finish();
							}
						});
					} catch (ApiError e) {
						Message msg = handler.obtainMessage();
						// The error code becomes msg.what, so codes 8000 to 8004 reach the dialogs
						// in handleMessage and other codes are ignored.
						msg.what = e.getCode();
						msg.obj = e.getDetail();
						handler.sendMessage(msg);
					}
				}
			}).start();
		}
	}

	@Override
	public void onJsPrompt(WebView view, String url, String message, String defaultValue) {
		// A prompt whose default value is "Failure" behaves like the back button.
		if("Failure".equals(defaultValue)) {
			onBackPressed();
		}
	}

	@Override
	public void onJsConfirm(WebView view, String url, String message, JsResult result) { }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked item is copied into a new result before any checks; the copy is dropped if
		// the product is already in the list.
		CartItem item = (CartItem)parent.getAdapter().getItem(position);

		CartResult result = new CartResult();
		result.copyFrom(item);

		int productId = item.getProductId();

		// A flagged item may only go into an empty result list.
		if(item.isFlagOn() && resultAdapter != null && resultAdapter.getCount() > 0) {
			new DialogFactory.AlertDialogBuilder(this)
					.setMessage(R.string.Buy_Error_RecurringBilling)
					.setPositiveButton(R.string.Message_OK, null)
					.show();
			return;
		}

		// Once the list holds a recurring-billing entry, no further item can be added.
		if(resultAdapter != null && resultAdapter.hasRecurringBilling()) {
			new DialogFactory.AlertDialogBuilder(this)
					.setMessage(R.string.Buy_Error_RecurringBilling)
					.setPositiveButton(R.string.Message_OK, null)
					.show();
			return;
		}

		boolean flagOn = false;
		boolean overlapFlagOn = false;

		// an item already in the cart gets its count raised instead of a new entry
		for(int i = 0; i < cartResults.size(); ++i) {
			if(productId == cartResults.get(i).getProductId()) {
				if(cartResults.get(i).isFlagOn()) {
					overlapFlagOn = true;
				} else {
					cartResults.get(i).setLevel(cartResults.get(i).getLevel() + 1);
				}

				flagOn = true;
				break;
			}
		}

		if(overlapFlagOn) {
			new DialogFactory.AlertDialogBuilder(this)
					.setMessage(R.string.Buy_Error_RecurringBilling)
					.setPositiveButton(R.string.Message_OK, null)
					.show();
			return;
		}

		if(!flagOn) {
			cartResults.add(result);
		}

		// The adapter is created on the first pick, with the handler so it can send messages back
		// here.
		if(resultAdapter == null) {
			resultAdapter = new CartResultAdapter(this, cartResults, handler);
			resultListView.setAdapter(resultAdapter);
		} else {
			resultAdapter.notifyDataSetChanged();
		}

		itemListView.setVisibility(View.GONE);
		selectLayout.setVisibility(View.GONE);

		cartResultLayout.setVisibility(View.VISIBLE);

		// Refreshes the total and spacer height through handleMessage.
		handler.sendEmptyMessage(1102);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// The intent type, not the action, marks a completed purchase.
		String text = intent.getType();

		if("Complete".equalsIgnoreCase(text)) {
			String Key = intent.getStringExtra("Key");
			String ID = intent.getStringExtra("ID");
			String Result = intent.getStringExtra("Result");

			// Key, ID and Result extras are passed to the completion page as query parameters,
			// inserted without encoding.
			text = String.format("%s?Key=%s&ID=%s&Result=%s",
					"https://shop.example/manager/WebView/Purchase/Complete_Purchase",
					Key, ID, Result);

			webView.loadUrl(text);
		}
	}
}
