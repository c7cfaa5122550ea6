/*
 * Lists the regions loaded through LocaleHelper and reports a picked region together with that
 * region's first language. Unlike the language popup, it takes its listener in the constructor and
 * fills its list there. A tap dismisses the popup and stores the region; onDismiss then forwards
 * it with getLanguages().get(0) as the chosen language.
 */
package com.melneren.oneapp.component.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.LanguageRegionAdapter;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.LanguageResponse;
import com.melneren.oneapp.model.language.RegionItem;
import com.melneren.oneapp.util.LocaleHelper;

import razerdp.basepopup.BasePopupWindow;

import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class LanguageRegionPopup extends BasePopupWindow implements LanguageRegionAdapter.RegionSelectListener {

    private LanguageRegionAdapter.RegionSelectListener listener;
    private RegionItem selectedRegion;

    public LanguageRegionPopup(Context context, int widthSizeSpec, int heightSizeSpec, LanguageRegionAdapter.RegionSelectListener listener) {
        super(context, widthSizeSpec, heightSizeSpec);
        setContentView(onCreateContentView());

        this.listener = listener;
        // The language data is loaded once per popup instance; if it is null, the list gets no
        // adapter and the popup opens empty.
        LanguageResponse responseData = LocaleHelper.loadLanguageResponse();

        RecyclerView recyclerView = findViewById(R.id.popup_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(context)
                        .size(context.getResources().getDimensionPixelSize(R.dimen.separator_height))
                        .colorResId(R.color.silver)
                        .build());

        if (responseData != null) {
            // The payload becomes the rows, with this popup as the select listener, so taps come
            // back to onRegionSelected.
            LanguageRegionAdapter adapter = new LanguageRegionAdapter(responseData.getPayload(), this);
            recyclerView.setAdapter(adapter);
        }
    }

    /** The popup's content: the list of the popup_language layout. */
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_language);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Same 200 ms height collapse about the top-center pivot as the language popup's show
        // animation.
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void onRegionSelected(RegionItem item, LanguageItem selectedLang) {
        // The selectedLang argument from the adapter goes unused; onDismiss derives the language
        // from the region instead.
        dismiss();
        selectedRegion = item;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null && selectedRegion != null) {
            // Always sends the region's first language, so it requires the region to have at least
            // one language.
            listener.onRegionSelected(selectedRegion, selectedRegion.getLanguages().get(0));
        }
    }

    /**
     * Null until a row is tapped; it is never reset, so it keeps the last pick after dismissal.
     */
    public RegionItem getSelectedRegion() {
        return selectedRegion;
    }
}
