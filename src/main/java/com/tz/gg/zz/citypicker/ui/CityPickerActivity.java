/*
 * Shows a searchable, letter-indexed list of cities read from a database, with a header holding a
 * located city, recently picked cities and hot cities, and returns the picked city to the caller.
 * initViews reads the Options extra, styles the title bar, loads every city and the side-bar
 * letters, and builds the header once. Taps on header buttons, the located city or a search
 * suggestion all go through selectCity, which stamps the pick time in the database, posts the city
 * on the message bus, sets it as the activity result and finishes. A located name arriving on the
 * bus updates the header through whenLocationSucc, and onDestroy posts a closing event before
 * unregistering.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.strings.StringDecoder;
import common.ui.base.BaseActivity;

import messaging.bus.api.MessageBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.kit.lang.strings.StringHelper;
import support.text.TextDecoder;
import app.module.location.city.picker.R;
import app.module.location.city.picker.adapter.CityAdapter;
import app.module.location.city.picker.adapter.ConfigHolder;
import app.data.repository.RecordRepository;
import app.module.location.city.picker.model.PickerClosedEvent;
import app.model2.RecordItem;
import app.model2.TextHolder;
import app.module.location.city.picker.util.DensityUtils;
import app.ui.resources.util.ResourceUtils;
import app.module.location.city.picker.util.ScreenInfo;
import app.module.location.city.picker.widget.recycler.listener.OnRecyclerItemClickListener;
import app.storage.SqlDatabase;

public class CityPickerActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickListener, WaveSideBar.OnSelectIndexItemListener, android.widget.AdapterView.OnItemClickListener, TextWatcher {

    public RecordRepository cityDao;
    public AutoCompleteTextView searchInput;
    public RefreshRecyclerView recyclerView;
    public ConfigHolder searchAdapter;
    public CityAdapter cityAdapter;

    public List<String> indexLetters;

    public List<RecordItem> allCities;
    public List<RecordItem> hotCities;
    public List<RecordItem> historyCities;

    /**
     * Lazily filled cache from a side-bar letter to the index of the first city with that letter
     * in allCities; header rows are not counted in these indexes.
     */
    public HashMap<String, Integer> letterPositions;
    public TextView gpsLocationText;
    public FrameLayout gpsLayout;
    public RecordItem gpsCity;
    public TextView gpsSelectText;

    public GridLayout hotGroup;
    public TextView hotTitle;

    public View titleRoot;
    public ImageButton backButton;
    public ImageButton searchClear;
    public WaveSideBar sideBar;

    /**
     * Starts as the value from Options, then is clamped to at most 12 in initViews and used as the
     * row limit for the history query.
     */
    public int hotCityCount;
    public String[] hotCityNames;
    public boolean locationEnabled;

    public GridLayout historyGroup;
    public TextView historyTitle;
    public View headerView;
    /**
     * Width in pixels of every header city button, computed in initViews; createCityButton reads
     * it, so it must be set before any button is made.
     */
    public int itemWidth;

    public Options options;

    /**
     * Fills the located-city slot in the header from a matched record, or shows the loading text
     * when none is given.
     */
    public final void updateGpsLocation(RecordItem recordItem) {

        // The header views are found only in initViews, so calls that come earlier return here
        // without touching the screen.
        if (gpsLocationText == null) {
            return;
        }

        if (!locationEnabled) {
            // 当定位功能被关闭
            gpsLocationText.setVisibility(View.GONE);
            return;
        } else {
            // 需要显示定位信息
            gpsLocationText.setVisibility(View.VISIBLE);
        }


        // Kept so a later tap on the located-city layout can pass this record to selectCity.
        gpsCity = recordItem;



        if (recordItem != null) {
            gpsLocationText.setText(recordItem.name);
            gpsSelectText.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            gpsLocationText.setText(getResources().getString(R.string.location_city_lodding));
            gpsSelectText.setVisibility(View.INVISIBLE);
            // With no record the click listener is removed, so a tap cannot send a null city to
            // selectCity.
            gpsLayout.setOnClickListener(null);
        }

    }

    public void scrollToPosition(int position) {
        // 让位置滑动到顶部
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Builds one single-line, ellipsized, centered button sized for the header grids; callers set
     * its text, tag, id and listener.
     */
    public Button createCityButton() {
        int margin = DensityUtils.dp(getApplicationContext(),10);
        int padding = DensityUtils.dp(getApplicationContext(),3);

        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dp(getApplicationContext(),42);
        // Uses the precomputed itemWidth, and the right and bottom margins of 10 are matched by
        // the 10 taken off each cell in the itemWidth formula, so the columns fill the grid row.
        params.width = itemWidth;
        params.bottomMargin = margin;
        params.rightMargin = margin;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        return button;
    }

    @Override
    public void onSelectIndexItem(String letter) {

        // This fixed entry is the one initViews puts first in the side-bar list; position 0 is the
        // header, so no city lookup is made.
        if (TextDecoder.decode(new byte[]{}, 233).equals(letter)) {
            // 直接滚到顶部
            scrollToPosition(0);
            return;
        }

        // 有现成的，则直接拿来滚动
        Integer position = letterPositions.get(letter);
        if (position != null) {
            // Positions are stored without the header, so the header count is added to reach the
            // adapter row; for example, a cached index 5 with one header scrolls to row 6.
            scrollToPosition(position + cityAdapter.getHeaderCount());
            return;
        }

        // 没有的话，则比较着重新获取
        for (int i = 0; i < allCities.size(); i++) {
            RecordItem recordItem = allCities.get(i);
            String letterOfCity = recordItem.letter;
            if (letterOfCity.equals(letter)) {
                letterPositions.put(letter, i);
                scrollToPosition(i + cityAdapter.getHeaderCount());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        // All header city buttons, history and hot alike, share one id and carry their record in
        // the view tag, so one branch serves both groups.
        int id = v.getId();

        if (id == R.id.title_back_ib) {
            onBackPressed();

        } else if (id == R.id.title_searchclear_ib) {
            searchInput.setText("");

        } else if (id == R.id.ll_gps_location) {
            selectCity(gpsCity);

        } else if (id == R.id.header_city_button) {
            selectCity((RecordItem) v.getTag());

        }

    }

    /**
     * Resolves the key of the picked city, records the pick time under that key, then hands the
     * city back to the caller and closes.
     */
    public void selectCity(RecordItem recordItem) {

        String name;
        // A non-empty code is used directly; otherwise the key is looked up by name, then by alias
        // when the alias is non-empty, and by full name only when the alias is empty.
        if (!TextUtils.isEmpty(recordItem.code)) {
            name = recordItem.code;
        } else {
            Cursor cursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 128), recordItem.name);
            if (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 119)));
                cursor.close();
            } else if (!TextUtils.isEmpty(recordItem.alias)) {
                Cursor aliasCursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 121), recordItem.alias);
                if (aliasCursor.moveToNext()) {
                    name = aliasCursor.getString(aliasCursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 241)));
                    aliasCursor.close();
                } else {
                    name = null;
                }
            } else {
                Cursor fullNameCursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 49), recordItem.fullName);
                if (fullNameCursor.moveToNext()) {
                    name = fullNameCursor.getString(fullNameCursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 31)));
                    fullNameCursor.close();
                } else {
                    name = null;
                }
            }
        }

        // With no key found the history is left unchanged, but the city is still posted and
        // returned below.
        if (name != null) {
            // 记录本次选择的时间
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(TextDecoder.decode(new byte[]{}, 141), "" + System.currentTimeMillis());

            // 先尝试修改
            boolean success = cityDao.getDatabase().update(StringDecoder.decode(new byte[]{}, 82), SQLiteDatabase.CONFLICT_REPLACE, contentValues, TextDecoder.decode(new byte[]{}, 2), name) > 0;

            // 没有修改到记录则插入
            if (!success) {
                contentValues.put(TextDecoder.decode(new byte[]{}, 39), name);
                cityDao.getDatabase().insert(TextDecoder.decode(new byte[]{}, 101), SQLiteDatabase.CONFLICT_REPLACE, contentValues);
            }
        }

        // 发布选中的城市
        MessageBus.getDefault().post(recordItem);

        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, 188), recordItem);
        setResult(RESULT_OK, data);
        // finish comes last, after the database write and the result are done.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which finds every view by id.
        setContentView(R.layout.city_picker);
        initViews();
    }

    public void initViews() {

        // A missing Options extra falls back to defaults; context is then always replaced with the
        // application context, even for a parceled Options.
        options = getIntent().getParcelableExtra(TextDecoder.decode(new byte[]{}, 225));

        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.context = getApplicationContext();

        locationEnabled = options.locationEnabled;
        gpsCity = null;
        hotCityNames = options.hotCityNames;
        hotCityCount = options.hotCityCount;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = (ImageButton) findViewById(R.id.title_back_ib);
        searchClear = (ImageButton) findViewById(R.id.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(R.id.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(R.id.c_p_content_wsb);
        searchInput = (AutoCompleteTextView) findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        searchClear.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        // Title, search box, back icon and side bar take their looks from Options, so one picker
        // layout serves differently styled callers.
        titleRoot.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.titleBackground));

        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchInput.setTextColor(options.searchTextColor);
        searchInput.setBackgroundDrawable(ResourceUtils.getDrawable2(options.context, options.searchBackground));

        backButton.setImageDrawable(ResourceUtils.getDrawable2(options.context, options.backIcon));

        sideBar.setTextColor(options.sideBarTextColor);
        sideBar.setTextSize(options.sideBarTextSize);

        if (options.translucentStatus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            Context context = getApplicationContext();

            // 状态栏高度未缓存时通过反射读取
            if (ScreenInfo.statusBarHeight <= 0) {
                try {
                    Class<?> dimenClass = Class.forName(TextDecoder.decode(new byte[]{}, 231));
                    Object dimenInstance = dimenClass.newInstance();
                    int dimenId = Integer.parseInt(dimenClass.getField(TextDecoder.decode(new byte[]{}, 126)).get(dimenInstance).toString());
                    ScreenInfo.statusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            int statusBarHeight = ScreenInfo.statusBarHeight;
            int titleBarHeight = context.getResources().getDimensionPixelSize(R.dimen.title_bar_height);

            // The title root grows by the status-bar height and its top padding grows by the same
            // amount, so its contents sit below the translucent status bar; with a height of 0
            // both changes add nothing.
            RelativeLayout.LayoutParams titleRootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleBarHeight + statusBarHeight);

            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(titleRootParams);

        }

        // Registered here so located-city events can reach whenLocationSucc; onDestroy
        // unregisters.
        MessageBus.getDefault().register(this);

        cityDao = new RecordRepository(getApplicationContext(), options.dbName);

        // 加载全部城市
        Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 143));
        allCities = cityDao.readRecords(cursor);
        cursor.close();

        // 加载侧边栏索引
        Cursor indexCursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 92));

        // Capacity is the row count plus one because a fixed first entry is added before the
        // cursor rows.
        ArrayList<String> sortedIndexList = new ArrayList<>(indexCursor.getCount() + 1);
        sortedIndexList.add(StringDecoder.decode(new byte[]{}, 70));
        while (indexCursor.moveToNext()) {
            sortedIndexList.add(indexCursor.getString(indexCursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 209))));
        }
        indexCursor.close();

        indexLetters = sortedIndexList;

        // 创建适配器
        cityAdapter = new CityAdapter(getApplicationContext(), options.sideBarTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);

        // 添加头部
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, recyclerView.getRecyclerView(), false);

            gpsLocationText = (TextView) headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(R.id.ll_gps_location);
            gpsSelectText = (TextView) headerView.findViewById(R.id.gps_location_select);
            historyTitle = (TextView) headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitle = (TextView) headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_hotgroup_gl);

            Context context = getApplicationContext();

            int screenWidth = ScreenInfo.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 228))).getDefaultDisplay().getWidth();
                ScreenInfo.screenWidth = screenWidth;
            }

            // Splits the grid width, minus its padding, evenly over its columns and removes 10 for
            // the margin; for example, a 1080 wide screen, padding 30 on each side, 4 columns and
            // a margin value of 30 give (1080 - 60) / 4 - 30 = 225.
            itemWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft()) / historyGroup.getColumnCount() - DensityUtils.dp(this, 10);

            // 初始化定位
            updateGpsLocation(gpsCity);

            // 添加历史城市
            int realSize = hotCityCount > 12 ? 12 : hotCityCount;
            hotCityCount = realSize;

            Cursor cursor1 = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 35), StringHelper.concat(realSize, ""));

            historyCities = cityDao.readRecords(cursor1);
            cursor1.close();

            // An empty history hides both its title and its grid rather than showing an empty
            // section.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();

                for (int i = 0; i < historyCities.size(); i++) {
                    RecordItem historyCity = historyCities.get(i);

                    Button cityButton = createCityButton();
                    cityButton.setText(historyCity.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(historyCity);
                    cityButton.setId(R.id.header_city_button);

                    historyGroup.addView(cityButton);
                }

            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }


            // 添加热门城市
            if (hotCityNames != null && hotCityNames.length != 0) {
                // 最多12个参数占位
                int placeholderCount = 12;
                // At most 12 names are matched; for example, 15 names give 12 placeholders, and
                // Arrays.copyOf below passes the first 12 names, so the argument count matches the
                // placeholders.
                if (hotCityNames.length <= 12) {
                    placeholderCount = hotCityNames.length;
                }
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < placeholderCount; i++) {
                    placeholders.append(StringDecoder.decode(new byte[]{}, 192));
                }
                SqlDatabase database = cityDao.getDatabase();
                StringBuilder sqlBuilder = new StringBuilder()
                        .append(TextDecoder.decode(new byte[]{}, 136)).append(placeholders.substring(1, placeholders.length()));
                Cursor hotCursor = database.query(StringHelper.joinDecoded(new byte[]{111}, 70, sqlBuilder), java.util.Arrays.copyOf(hotCityNames, placeholderCount));
                hotCities = cityDao.readRecords(hotCursor);
                hotCursor.close();
            } else {
                // Without configured hot names the hot cities come from a fixed query limited to
                // 12 rows.
                Cursor hotCursor = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 241), "12");
                hotCities = cityDao.readRecords(hotCursor);
                hotCursor.close();
            }

            if (hotCities == null || hotCities.isEmpty()) {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);

                hotGroup.removeAllViews();

                for (int i = 0; i < hotCities.size(); i++) {
                    RecordItem hotCity = hotCities.get(i);

                    Button cityButton = createCityButton();
                    cityButton.setText(hotCity.name);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(hotCity);

                    cityButton.setId(R.id.header_city_button);

                    hotGroup.addView(cityButton);
                }

            }

        }

        if (recyclerView.getAdapter() != null) {
            SimpleBaseAdapter adapter = recyclerView.getAdapter();
            // The header is stored under a key 10000 above the current header count, adding it
            // after any existing headers; getHeaderCount then includes it, which the offsets in
            // onSelectIndexItem rely on.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }

        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off because the list is loaded once from the database.
        recyclerView.refreshLayout.setEnabled(false);

        // A null city list is swapped for an empty one so the adapter always has a list.
        cityAdapter.data = allCities == null ? new ArrayList<>(0) : allCities;
        cityAdapter.notifyDataSetChanged();

        // 初始化letter位置缓存
        int letterCacheSize = indexLetters.size();
        // Sized to the number of side-bar entries, since each letter caches at most one position.
        letterPositions = new HashMap<>(letterCacheSize);

        // 设置侧边栏
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // 设置搜索框
        searchAdapter = new ConfigHolder(getApplicationContext(), allCities, cityDao);
        searchInput.setAdapter(searchAdapter);
        searchInput.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The closing event is posted before unregistering; this activity has no handler for it,
        // so only other subscribers receive it.
        MessageBus.getDefault().post(new PickerClosedEvent());
        MessageBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates header views; it takes the located place name
     * from the TextHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(TextHolder textHolder) {

        String preciaeLocationname = textHolder.text;

        // 先按定位名称查询
        Cursor cursor0 = cityDao.getDatabase().query(TextDecoder.decode(new byte[]{}, 106), preciaeLocationname);
        List<RecordItem> cities = cityDao.readRecords(cursor0);
        cursor0.close();

        // With no exact match the last two characters of the name are replaced by a fixed suffix
        // and the search is run again.
        if (cities.size() <= 0) {
            StringBuilder queryLocationBuilder = new StringBuilder(preciaeLocationname);
            queryLocationBuilder.replace(preciaeLocationname.length() - 2, preciaeLocationname.length(), StringDecoder.decode(new byte[]{}, 24));
            String queryLocationString = queryLocationBuilder.toString();

            Cursor cursor = cityDao.getDatabase().query(StringDecoder.decode(new byte[]{}, 94), queryLocationString);

            cities = cityDao.readRecords(cursor);
            cursor.close();
        }

        // 显示到gps
        RecordItem resultCity = null;
        // Only a single match counts; zero or several results leave the slot in the loading state
        // with no click.
        if (cities.size() == 1) {
            resultCity = cities.get(0);
        }
        updateGpsLocation(resultCity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row comes from the search dropdown's adapter; its text is put in the box before the
        // city is selected and the activity finishes.
        RecordItem adapterCity = (RecordItem) parent.getAdapter().getItem(position);
        searchInput.setText(adapterCity.name);
        selectCity(adapterCity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The clear button is hidden while the box is empty and shown as soon as it holds any
        // text.
        int clearVisibility = s.length() <= 0 ? View.INVISIBLE : View.VISIBLE;
        searchClear.setVisibility(clearVisibility);
    }

}
