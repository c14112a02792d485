/*
 * Shows the location carried by a push on a map, with its time and street address. onCreate reads
 * the PushData from the bundle and setupViews asks for the map asynchronously. When onMapReady
 * fires, the address for the coordinates comes either from a Realm AddressCache entry or from
 * AddressLookup, which also stores the result. Either way the address is sent as a Message to this
 * activity's own handler, and handleMessage hides the loading indicator and calls showLocation
 * with the values in shownData. The map is only requested after setupViews assigns shownData, so
 * shownData and map are both set by the time a message arrives.
 */
package com.zenrarex.xkeeperMobile.noti;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.zenrarex.xk.util.handler.MessageCallback;
import com.zenrarex.xk.util.handler.MessageHandler;
import com.zenrarex.xkeeperMobile.LoadingIndicator;
import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.TimeProvider;
import com.zenrarex.xkeeperMobile.base.BaseActivity;
import com.zenrarex.xkeeperMobile.data.model.AddressCache;
import com.zenrarex.xkeeperMobile.geo.AddressLookup;
import com.zenrarex.xkeeperMobile.xkMan;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity is both the map-ready callback passed to getMapAsync and the callback of its own
 * MessageHandler, so the address produced in onMapReady comes back to handleMessage on this same
 * object.
 */
public class Activity_NotiLocation extends BaseActivity implements OnMapReadyCallback, MessageCallback {
    /**
     * timeView and locationView are looked up in setupViews and filled in only by showLocation.
     */
    private TextView timeView;
    private TextView locationView;

    /**
     * Stays null until onMapReady, and showLocation uses it directly, so showLocation must only be
     * reached through the message that onMapReady sends.
     */
    private GoogleMap map = null;

    private PushData pushData;

    /**
     * The handler is built with this activity as its callback, so every message sent through it in
     * onMapReady lands in handleMessage.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * The push whose location is on screen, set in setupViews; handleMessage reads coordinates,
     * accuracy and time from it rather than from pushData.
     */
    private PushData shownData = null;
    /**
     * Message Handler
     *
     * @param msg Message
     */
    @Override
    public void handleMessage(Message msg) {
        // Hides the indicator that onMapReady made visible before the address lookup began.
        LoadingIndicator.setVisible(false);

        // obj is the address string, taken either from the cache entry or from the lookup result;
        // the what code is not checked.
        String address = msg.obj.toString();

        showLocation(shownData.getLatitude(), shownData.getLongitude(), shownData.getAccuracy(), address, shownData.getTime());

    }


    /**
     * 구글맵 기본 레벨 지정
     *
     * @param distance 정확도
     * @return 줌레벨
     */
    private int getZoomLevel(float distance) {
        // Maps the accuracy radius to a map zoom level, with each band's limit included in that
        // band and each band roughly double the one before. For example, 100 falls in the 150 band
        // and gives 17, 40 gives 19, and 5000 passes every test and gives 11.
        if (distance <= 40) {
            return 19;
        } else if (distance <= 80) {
            return 18;
        } else if (distance <= 150) {
            return 17;
        } else if (distance <= 300) {
            return 16;
        } else if (distance <= 600) {
            return 15;
        } else if (distance <= 1200) {
            return 14;
        } else if (distance <= 2400) {
            return 13;
        } else if (distance <= 4800) {
            return 12;
        }

        // The result for anything above 4800; a NaN also ends here because every comparison with
        // it is false.
        return 11;
    }

    /**
     * 전달받은 번들에서 푸시 정보를 읽는다.
     *
     * @param bundle 푸시 정보가 담긴 객체
     */
    @Override
    protected void loadPushData(Bundle bundle) {
        // Returns null when the bundle has no "PushData" entry, and setupViews then finishes the
        // activity.
        pushData = bundle.getParcelable("PushData");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_push);

        // On API level 26 orientation is left unspecified; on every other level the screen is
        // locked to portrait.
        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // When resolveBundle yields no bundle there is nothing to show, so the activity finishes
        // before any view is set up.
        Bundle bundle = resolveBundle(savedInstanceState);
        if (bundle == null) {
            finish();
            return;
        }

        // loadPushData must run before setupViews, because setupViews checks pushData and reads
        // its title.
        loadPushData(bundle);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points LoadingIndicator at this activity again each time it resumes, so the indicator
        // shown in onMapReady belongs to this screen.
        LoadingIndicator.setActivity(this);
    }

    private void setupViews() {
        LoadingIndicator.setActivity(this);

        // Without push data there is no location to show, so the activity closes before it looks
        // up any views.
        if (pushData == null) {
            finish();
            return;
        }

        TextView titleView = findViewById(R.id.tv_Title);
        titleView.setText(pushData.getTitle());

        // Assigned before getMapAsync is called, so shownData is already set when handleMessage
        // later reads it.
        shownData = pushData;

        SupportMapFragment mapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mv_Map);
        // The map arrives later through onMapReady; nothing is drawn until then.
        mapView.getMapAsync(this);

        // Both text views are looked up here but stay empty until showLocation fills them with the
        // time and address.
        timeView = (TextView) findViewById(R.id.tv_Location_Find_Time);
        locationView = (TextView) findViewById(R.id.tv_Location_Find_Location);

        View okButton = findViewById(R.id.btn_OK);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button only closes the screen.
                finish();
            }
        });
    }

    /**
     * 맵에 마커 표시 및 시간/주소 표시
     *
     * @param latitude  위도
     * @param longitude 경도
     * @param accuracy  정확도
     * @param address   주소
     * @param time      시간 (초 단위, 0이면 현재 시각)
     */
    private void showLocation(double latitude, double longitude, float accuracy, String address, long time) {
        // Builds a camera update centred on the coordinates, with the zoom from getZoomLevel, and
        // passes it to map.a; for example, an accuracy of 100 gives zoom 17.
        map.a(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), getZoomLevel(accuracy)));
        com.google.android.gms.maps.model.MarkerOptions mp = new com.google.android.gms.maps.model.MarkerOptions();
        // The marker uses the app's own location_icon drawable at the same coordinates.
        mp.position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));

        map.addMarker(mp).c();
        // The circle has the same centre and a radius equal to accuracy, and both colours come
        // from R.color.Location_Accuracy; the circle's size on screen is therefore tied to the
        // zoom that accuracy also chose.
        map.addCircle(new CircleOptions().center(new LatLng(latitude, longitude)).radius(accuracy).a(this.getResources().getColor(R.color.Location_Accuracy)).a(2.0f).b(this.getResources().getColor(R.color.Location_Accuracy)));


        long showTime;
        // A time of 0 means "now", so the elapsed-minutes figure below comes out as 0.
        if (time == 0) {
            showTime = TimeProvider.getInstance().getCurrentTime();
        } else {
            // Push time is in seconds and is converted to milliseconds for Date and the difference
            // below; for example, 1,000 becomes 1,000,000.
            showTime = time * 1000;
        }
        // Whole minutes elapsed, with the remainder dropped by integer division; a push 90 seconds
        // old gives 90000 / 60000 = 1.
        long diff = (TimeProvider.getInstance().getCurrentTime() - showTime) / 60000;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        date.setTime(showTime);
        String showTimeStr = sdf.format(date);

        // Appends the elapsed minute count in parentheses after the formatted date and time.
        showTimeStr = String.format(Locale.getDefault(), "%s (%d분전)", showTimeStr, diff);

        timeView.setText(showTimeStr);
        locationView.setText(address);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        LoadingIndicator.setVisible(true);
        // The cache key is the push coordinates formatted with %f (six decimals), longitude first;
        // with a dot-decimal locale, longitude 127.0 and latitude 37.5 give
        // "127.000000,37.500000".
        final String latLng = String.format(Locale.getDefault(),"%f,%f", pushData.getLongitude(), pushData.getLatitude());

        // The Realm instance comes from the application object and is also captured by the lookup
        // callback below.
        final Realm realm = ((xkMan) getApplicationContext()).getRealm();

        // 저장된 주소가 없으면 조회 후 저장한다
        AddressCache cModel = realm.a(AddressCache.class).a("latlng", latLng).a();
        // On a cache miss the address is fetched asynchronously and stored under latLng before
        // being sent; on a hit the stored address is sent straight away.
        if (cModel == null) {
            AddressLookup.Companion.requestAddress(pushData.getLatitude(), pushData.getLongitude(), new Function1<String, Unit>() {
                @Override
                public Unit invoke(String address) {

                    // The cache write runs between realm.b and realm.c; if any step in between
                    // throws, realm.d is called instead and the message is still sent below.
                    realm.b();
                    try {
                        // The new AddressCache object is keyed by the same latLng string that the
                        // lookup above searched by, and it stores the address and raw coordinates.
                        AddressCache cModel = realm.a(AddressCache.class, latLng);
                        cModel.setAddress(address);
                        cModel.setLatitude(pushData.getLatitude());
                        cModel.setLongitude(pushData.getLongitude());
                        realm.c();
                    } catch (Exception e) {
                        realm.d();
                    }

                    // Sends the fetched address back through the handler whether or not the cache
                    // write succeeded.
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.obj = address;
                    handler.sendMessage(msg);

                    return null;
                }
            });
        } else {
            // On a cache hit the stored address goes through the same handler path as a fresh
            // lookup.
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.obj = cModel.getAddress();
            handler.sendMessage(msg);
        }
    }
}
