/*
 * Shows the pressure of four tires as four tiles, each made of a layout, a progress ring and a
 * text view, filled from a TirePressure parcelable in the launching intent. onCreate inflates and
 * binds the views and picks a description text by region. It then calls one show method per tile.
 * With no parcelable, each tile gets the value -1, which is rendered as N/A, and the no-data title
 * and description stay visible. A tire flagged with a warning is drawn in the lipstick color with
 * an alert icon and a full ring. A warning count above zero also opens a confirm dialog.
 */
package com.melneren.oneapp.ui.garage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.TirePressure;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.DimensionUtils;

import app.dialog.DialogHelper;
import app.sdk.logging.AppLogger;
import app.shadow.ShadowDrawable;

import java.util.Locale;

import elbenex.commonlib.arcprogress.CircleProgress;
import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Tire Pressure.
 */

public class TirePressureActivity extends MVPBaseActivity {

    /**
     * TextView - Non tire pressure data title.
     */
    @BindView(R.id.tirepressure_title)
    TextView noTirePressureDataTitle;
    /**
     * TextView - Non tire pressure data description.
     */
    @BindView(R.id.tirepressure_description)
    TextView noTirePressureDataDescription;
    /**
     * View - top left layout.
     */
    @BindView(R.id.tirepressure_topleft_fl)
    View topLeftLayoutView;
    /**
     * CircleProgress - top left circle.
     */
    @BindView(R.id.tirepressure_topleft_circle)
    CircleProgress topLeftCircleProgress;
    /**
     * TextView - top left tire pressure value and alert if there has warning.
     */
    @BindView(R.id.tirepressure_topleft_txt)
    TextView topLeftTextView;

    /**
     * View - top right layout.
     */
    @BindView(R.id.tirepressure_topright_fl)
    View topRightLayoutView;
    /**
     * CircleProgress - top right circle.
     */
    @BindView(R.id.tirepressure_topright_circle)
    CircleProgress topRightCircleProgress;
    /**
     * TextView - top right tire pressure value and alert if there has warning.
     */
    @BindView(R.id.tirepressure_topright_txt)
    TextView topRightTextView;

    /**
     * View - bottom left layout.
     */
    @BindView(R.id.tirepressure_bottomleft_fl)
    View bottomLeftLayoutView;
    /**
     * CircleProgress - bottom left circle.
     */
    @BindView(R.id.tirepressure_bottomleft_circle)
    CircleProgress bottomLeftCircleProgress;
    /**
     * TextView - bottom left tire pressure value and alert if there has warning.
     */
    @BindView(R.id.tirepressure_bottomleft_txt)
    TextView bottomLeftTextView;

    /**
     * View - bottom right layout.
     */
    @BindView(R.id.tirepressure_bottomright_fl)
    View bottomRightLayoutView;
    /**
     * CircleProgress - bottom right circle.
     */
    @BindView(R.id.tirepressure_bottomright_circle)
    CircleProgress bottomRightCircleProgress;
    /**
     * TextView - bottom right tire pressure value and alert if there has warning.
     */
    @BindView(R.id.tirepressure_bottomright_txt)
    TextView bottomRightTextView;

    /**
     * Fills the bottom-left tile. The tile is made visible first, then styled by one of two
     * branches. The -1 placeholder is checked only in the non-alert branch, which is the branch
     * onCreate uses whenever it passes -1.
     */
    private void showBottomLeftPressure(double tire_pressure_value, String tire_pressure_unit, boolean show_alert) {
        try {
            bottomLeftLayoutView.setVisibility(View.VISIBLE);
            if (show_alert) {
                // Alert shadow: the lipstick color at alpha 77 of 255, about 30% opacity, around
                // the white tile, with the 54 dp and 10 dp sizes passed through
                // DimensionUtils.dpToPx.
                ShadowDrawable.applyGradientShadow(bottomLeftLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.lipstick), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                // The cast to int truncates toward zero, so a value of 32.9 with unit "psi" prints
                // "32 psi". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                bottomLeftTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                bottomLeftTextView.setTextColor(ContextCompat.getColor(this, R.color.lipstick));
                // Puts the alert drawable in the top slot, above the text. The normal branch
                // passes all zeros to remove it again.
                bottomLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tirepressure_alert, 0, 0);
                // A full ring marks a tire in alert. The normal branch resets the ring to 0, so a
                // restyled tile never keeps a stale ring.
                bottomLeftCircleProgress.setProgress(100);
            } else {
                // Same shadow geometry as the alert branch, only tinted black at the same 77
                // alpha.
                ShadowDrawable.applyGradientShadow(bottomLeftLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.black), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                // -1 is the value onCreate passes when no TirePressure extra was supplied. Exact
                // comparison works because that literal reaches here unchanged.
                if (tire_pressure_value == -1) {
                    bottomLeftTextView.setText(getString(R.string.Common_N_A));
                } else {
                    bottomLeftTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                }
                bottomLeftTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
                bottomLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bottomLeftCircleProgress.setProgress(0);
            }

        } catch (Exception e) {
            // An exception while styling this tile is logged and swallowed, so onCreate goes on to
            // the remaining tiles, possibly leaving this one partly styled.
            AppLogger.error(TirePressureActivity.class.getName(), e.getMessage(), e);
        }

    }

    /**
     * Same steps as showBottomLeftPressure, applied to the bottom-right views.
     */
    private void showBottomRightPressure(double tire_pressure_value, String tire_pressure_unit, boolean show_alert) {
        try {
            bottomRightLayoutView.setVisibility(View.VISIBLE);
            if (show_alert) {
                ShadowDrawable.applyGradientShadow(bottomRightLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.lipstick), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                bottomRightTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                bottomRightTextView.setTextColor(ContextCompat.getColor(this, R.color.lipstick));
                bottomRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tirepressure_alert, 0, 0);
                bottomRightCircleProgress.setProgress(100);
            } else {
                ShadowDrawable.applyGradientShadow(bottomRightLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.black), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                if (tire_pressure_value == -1) {
                    bottomRightTextView.setText(getString(R.string.Common_N_A));
                } else {
                    bottomRightTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                }
                bottomRightTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
                bottomRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                bottomRightCircleProgress.setProgress(0);
            }

        } catch (Exception e) {
            AppLogger.error(TirePressureActivity.class.getName(), e.getMessage(), e);
        }

    }

    /**
     * Same steps as showBottomLeftPressure, applied to the top-left views.
     */
    private void showTopLeftPressure(double tire_pressure_value, String tire_pressure_unit, boolean show_alert) {
        try {
            topLeftLayoutView.setVisibility(View.VISIBLE);
            if (show_alert) {
                ShadowDrawable.applyGradientShadow(topLeftLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.lipstick), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                topLeftTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                topLeftTextView.setTextColor(ContextCompat.getColor(this, R.color.lipstick));
                topLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tirepressure_alert, 0, 0);
                topLeftCircleProgress.setProgress(100);
            } else {
                ShadowDrawable.applyGradientShadow(topLeftLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.black), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                if (tire_pressure_value == -1) {
                    topLeftTextView.setText(getString(R.string.Common_N_A));
                } else {
                    topLeftTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                }
                topLeftTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
                topLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                topLeftCircleProgress.setProgress(0);
            }

        } catch (Exception e) {
            AppLogger.error(TirePressureActivity.class.getName(), e.getMessage(), e);
        }

    }

    /**
     * Same steps as showBottomLeftPressure, applied to the top-right views.
     */
    private void showTopRightPressure(double tire_pressure_value, String tire_pressure_unit, boolean show_alert) {
        try {
            topRightLayoutView.setVisibility(View.VISIBLE);
            if (show_alert) {
                ShadowDrawable.applyGradientShadow(topRightLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.lipstick), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                topRightTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                topRightTextView.setTextColor(ContextCompat.getColor(this, R.color.lipstick));
                topRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tirepressure_alert, 0, 0);
                topRightCircleProgress.setProgress(100);
            } else {
                ShadowDrawable.applyGradientShadow(topRightLayoutView, 2, Color.WHITE, DimensionUtils.dpToPx(this, 54f),
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.black), 77),
                        DimensionUtils.dpToPx(this, 10.0F),
                        0,
                        0);
                if (tire_pressure_value == -1) {
                    topRightTextView.setText(getString(R.string.Common_N_A));
                } else {
                    topRightTextView.setText(String.format(Locale.ENGLISH, "%d %s", (int) tire_pressure_value, tire_pressure_unit));
                }
                topRightTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
                topRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                topRightCircleProgress.setProgress(0);
            }

        } catch (Exception e) {
            AppLogger.error(TirePressureActivity.class.getName(), e.getMessage(), e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // @BindView id in it and throws if a required view is missing.
        setContentView(R.layout.activity_tire_pressure);
        ButterKnife.bind(this);
        // Making the toolbar the action bar routes its items, including home, to
        // onOptionsItemSelected.
        Toolbar v = findViewById(R.id.toolbar);
        setSupportActionBar(v);

        // Null when the intent has no "TirePressure" extra; that case drives the else branch
        // below.
        final TirePressure tirePressure = getIntent().getParcelableExtra("TirePressure");
        // Calling equalsIgnoreCase on the literal turns a missing "Region" extra into a plain
        // false, which falls to the default description. "ca" matches as well as "CA".
        if ("CA".equalsIgnoreCase(getIntent().getStringExtra("Region"))) {
            noTirePressureDataDescription.setText(this.getText(R.string.Garage_tire_pressure_description_without_feature));
        } else {
            noTirePressureDataDescription.setText(this.getText(R.string.Garage_tire_pressure_description));
        }

        // With data present, the no-data title and description are hidden. Without data they stay
        // visible above four N/A tiles.
        if (tirePressure != null){
            noTirePressureDataTitle.setVisibility(View.GONE);
            noTirePressureDataDescription.setVisibility(View.GONE);

            // getFl feeds the top-left tile, getFr top-right, getRl bottom-left and getRr
            // bottom-right. These getters run here, before each show method's try block, so only
            // the styling inside the show method is guarded.
            showTopLeftPressure(tirePressure.getFlTirePressure().getValue(), tirePressure.getFlTirePressure().getUnit(),
                    tirePressure.getFlTirePressure().hasTirePressureWarning());
            showTopRightPressure(tirePressure.getFrTirePressure().getValue(), tirePressure.getFrTirePressure().getUnit(),
                    tirePressure.getFrTirePressure().hasTirePressureWarning());
            showBottomLeftPressure(tirePressure.getRlTirePressure().getValue(), tirePressure.getRlTirePressure().getUnit(),
                    tirePressure.getRlTirePressure().hasTirePressureWarning());
            showBottomRightPressure(tirePressure.getRrTirePressure().getValue(), tirePressure.getRrTirePressure().getUnit(),
                    tirePressure.getRrTirePressure().hasTirePressureWarning());
            // The dialog follows the overall warning count rather than the per-tire warning flags,
            // and opens once for each run of onCreate.
            if (tirePressure.getWarningCount() > 0) {
                DialogHelper.showConfirmDialog(this,
                        getString(R.string.Garage_low_tire_pressure),
                        getString(R.string.Garage_low_tire_pressure_warning_message),
                        getString(R.string.ok_label),
                        null,
                        null,
                        false);
            }


        } else {
            // -1 with an empty unit and no alert sends every tile through the normal branch, which
            // prints the N/A string.
            showTopLeftPressure(-1, "", false);
            showTopRightPressure(-1, "", false);
            showBottomLeftPressure(-1, "", false);
            showBottomRightPressure(-1, "", false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like the back button. Every item returns true, so no selection is handed on to
        // other handlers.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // No presenter is created for this screen; everything it shows comes from the intent
        // extras.
        return null;
    }

}
