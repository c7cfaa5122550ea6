/*
 * Binds DataConsentsDetailActivity's layout views into its fields and routes back-icon taps to
 * onBackClick. unbind undoes both and can succeed only once per binding.
 */
package com.melneren.oneapp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class DataConsentsDetailActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
	private DataConsentsDetailActivity target;
	/**
	 * Kept so unbind can remove the click listener from the back icon.
	 */
	private View backView;

	@UiThread
	public DataConsentsDetailActivity_ViewBinding(final DataConsentsDetailActivity target, View view) {
		super(target, view);
		this.target = target;
		// Throws if the layout lacks the view; the description string names the field and method
		// for that error message.
		View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
		target.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
		this.backView = findRequiredView;
		// The debouncing listener ignores further clicks until the current one has been handled on
		// the main thread, so a double tap does not call onBackClick twice.
		ViewClickBinder.setOnClickListener(findRequiredView, new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBackClick(view);
			}
		});
		target.header = Utils.findRequiredViewAsType(view, R.id.lm_header, "field 'header'", TextView.class);
		target.body = Utils.findRequiredViewAsType(view, R.id.lm_body, "field 'body'", TextView.class);
		target.ivRightImage = Utils.findRequiredViewAsType(view, R.id.iv_search, "field 'ivRightImage'", ImageView.class);
		target.etEnterText = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'etEnterText'", EditText.class);
	}

	@Override
	public void unbind() {
		DataConsentsDetailActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;
		target.ivBack = null;
		target.header = null;
		target.body = null;
		target.ivRightImage = null;
		target.etEnterText = null;
		// Detaching the listener drops the view's reference to the activity through the anonymous
		// listener.
		ViewClickBinder.setOnClickListener(this.backView, null);
		this.backView = null;
		// Superclass bindings are cleared last.
		super.unbind();
	}
}
