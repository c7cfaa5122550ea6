/*
 * Lists one region's languages and reports the tapped one to a caller. The list stays empty until
 * showLanguages stores the caller's listener and installs a LanguageAdapter that calls back into
 * this popup. A tap dismisses the popup and records the item, and the caller hears of it from
 * onDismiss, not from the tap itself.
 */
package com.melneren.oneapp.component.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.LanguageAdapter;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.RegionItem;

import razerdp.basepopup.BasePopupWindow;

import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class LanguagePopup extends BasePopupWindow implements LanguageAdapter.LanguageSelectListener {

    /** Looked up once the constructor has set the content view. */
    private RecyclerView recyclerView;
    /**
     * Set by showLanguages; while it is null, onDismiss reports nothing.
     */
    private LanguageAdapter.LanguageSelectListener listener;
    /**
     * Never cleared after it is reported, so later dismissals forward the same item again.
     */
    private LanguageItem selectedLanguage;
    private LanguageAdapter adapter;

    public LanguagePopup(Context context, int widthSizeSpec, int heightSizeSpec) {
        super(context, widthSizeSpec, heightSizeSpec);
        setContentView(onCreateContentView());
        recyclerView = findViewById(R.id.popup_recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(context)
                        .size(context.getResources().getDimensionPixelSize(R.dimen.separator_height))
                        .colorResId(R.color.silver)
                        .build());
    }

    /** The popup's content: the list of the popup_language layout. */
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_language);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Height scales from full to zero about the top-center pivot over 200 ms; width is
        // unchanged.
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Height grows from zero to full about the same top-center pivot, also over 200 ms.
        Animation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    public void onLanguageSelected(LanguageItem item) {
        // The caller's listener is not called here; onDismiss forwards the stored item.
        dismiss();
        selectedLanguage = item;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null && selectedLanguage != null) {
            listener.onLanguageSelected(selectedLanguage);
        }
    }

    /**
     * The region must be non-null; each call replaces the listener and the adapter, so a reused
     * popup shows only the latest region.
     */
    public void showLanguages(RegionItem region, LanguageAdapter.LanguageSelectListener listener) {
        this.listener = listener;
        adapter = new LanguageAdapter(region.getLanguages(), this);
        recyclerView.setAdapter(adapter);
    }
}
