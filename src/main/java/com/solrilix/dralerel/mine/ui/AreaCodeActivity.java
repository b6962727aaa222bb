/*
 * Lets the user pick a country or region from the region string array, shown as an A–Z list with a
 * side letter bar and a search list. Each name becomes a per-character pinyin list and gets an
 * uppercase header letter or "#". The entries are sorted with LettersComparator, and the same
 * sorted list backs both adapters. Picking an entry in either list returns its name to the caller
 * as "return_data" with RESULT_OK and closes the screen. Search text goes through
 * AreaCodeSearchWatcher and SpaceInputFilter.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.ValueCallback;
import app.mine.callbacks.AreaCodeSearchWatcher;
import app.mine.callbacks.AreaCodeSideBarListener;
import app.mine.callbacks.SpaceInputFilter;
import app.stub.PinyinTable;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityAreaCodeBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.mine.adapter.AZListAdapter;
import com.solrilix.dralerel.mine.adapter.FuzzySearchAdapter;
import com.solrilix.dralerel.mine.bean.ItemEntity;
import com.solrilix.dralerel.mine.utils.LettersComparator;
import com.solrilix.dralerel.mine.view.AZTitleDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaCodeActivity extends BaseActivity implements View.OnClickListener {

    public ActivityAreaCodeBinding binding;
    public BaseTitleBarBinding titleBarBinding;

    public AZListAdapter azAdapter;
    public FuzzySearchAdapter fuzzySearchAdapter;

    @Override
    public void initView() {
        binding = ActivityAreaCodeBinding.inflate(getLayoutInflater());
        titleBarBinding = BaseTitleBarBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());
        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.search));
        titleBarBinding.moreButton.setVisibility(View.INVISIBLE);

        binding.contactList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFuzzySearchList.setLayoutManager(new LinearLayoutManager(this));
        binding.contactList.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.Config(this)));
        // The letter bar uses the dialog view to show the letter currently being touched.
        binding.letterView.setTextView(binding.dialog);

        // The search results list starts hidden; only the A–Z list is visible at first.
        binding.recyclerFuzzySearchList.setVisibility(View.GONE);
        final String[] countries = getResources().getStringArray(R.array.region);
        List countryEntities = new ArrayList<>();
        for (String country : countries) {
            List<String> pinyin = getPinYinList(country);
            // The header stays "#" when there is no pinyin or the first character is not A–Z. For
            // example, a name starting with "a" gets header "A", and one starting with a digit
            // gets "#".
            String header = "#";
            if (pinyin != null && !pinyin.isEmpty()) {
                String first = pinyin.get(0).substring(0, 1).toUpperCase();
                if (first.matches("[A-Z]")) {
                    header = first.toUpperCase();
                }
            }
            countryEntities.add(new ItemEntity(country, header, pinyin));
        }
        // Sorted before either adapter is built, because both adapters receive this same list.
        Collections.sort(countryEntities, new LettersComparator());

        azAdapter = new AZListAdapter(countryEntities);
        binding.contactList.setAdapter(azAdapter);

        fuzzySearchAdapter = new FuzzySearchAdapter(countryEntities);
        binding.recyclerFuzzySearchList.setAdapter(fuzzySearchAdapter);
        // 回调注册
        azAdapter.listener = new SelectResultCallback();
        // Each list gets its own SelectResultCallback instance, and both act the same way.
        fuzzySearchAdapter.listener = new SelectResultCallback();

        binding.letterView.setOnTouchingLetterChangedListener(new AreaCodeSideBarListener(this));

        binding.areaCodeSearch.addTextChangedListener(new AreaCodeSearchWatcher(this));
        // setFilters replaces any filters already on the field, so SpaceInputFilter is the only
        // one.
        binding.areaCodeSearch.setFilters(new InputFilter[]{inputFilter});

    }

    // 逐字转换为拼音，非中文字符原样保留
    private static List<String> getPinYinList(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (int index = 0; index < text.length(); index++) {
            String ch = text.substring(index, index + 1);
            // A character whose default-charset encoding is shorter than 2 bytes is copied
            // unchanged.
            if (ch.getBytes().length >= 2) {
                int ascii = 0;
                try {
                    byte[] bytes = ch.getBytes("gb2312");
                    // Encodings longer than 2 bytes throw here and are caught below. ascii then
                    // stays 0 and goes to the table lookup.
                    if (bytes.length > 2 || bytes.length <= 0) {
                        throw new RuntimeException("illegal resource string");
                    }
                    if (bytes.length == 1) {
                        ascii = bytes[0];
                    } else if (bytes.length == 2) {
                        // Combines two signed bytes into one code. For example, bytes -80 and -95
                        // give 176*256 + 161 - 65536 = -20319. Two bytes that are both 0x80 or
                        // higher always give a value from -32640 to -1.
                        ascii = (bytes[0] + 256) * 256 + (bytes[1] + 256) - 65536;
                    }
                } catch (Exception e) {
                    System.out.println("ERROR:ChineseSpelling.class-char2Ascii(String chs)" + e);
                }
                String spelling = null;
                // Codes from 1 to 159 become that character. Zero and negative codes go to the
                // table lookup instead.
                if (ascii > 0 && ascii < 160) {
                    spelling = String.valueOf((char) ascii);
                } else {
                    // Scans from the last entry back and takes the first code that is <= ascii. If
                    // no entry matches, spelling stays null and the original character is kept.
                    for (int j = PinyinTable.codes.length - 1; j >= 0; j--) {
                        if (PinyinTable.codes[j] <= ascii) {
                            spelling = PinyinTable.spellings[j];
                            break;
                        }
                    }
                }
                result.add(spelling != null ? spelling : ch);
            } else {
                result.add(ch);
            }
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    public class SelectResultCallback implements ValueCallback {
        @Override
        public void onValue(Object value) {
            String name = (String) value;
            Intent intent = new Intent();
            intent.putExtra("return_data", name);
            // The result is set before finish so the caller receives it in onActivityResult.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final InputFilter inputFilter = SpaceInputFilter.INSTANCE;

    public static final int defaultValue = 0;

}
