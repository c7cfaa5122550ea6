package com.melneren.oneapp.flex;

import com.melneren.oneapp.BR;

/**
 * Bindable property ids of the flex bindings. A name the app's BR holds takes its id from there,
 * so both modules agree; the flex-only names continue BR's numbering, so no two names share an id.
 */
public final class BindingVariables {
    public static final int _all = BR._all;
    public static final int all = BR._all;
    public static final int faq = BR.faq;
    public static final int item = BR.item;
    public static final int text = BR.text;
    public static final int viewModel = BR.viewModel;
    public static final int checkBoxFilter = 112;
    public static final int checkFilter = 113;
    public static final int dealerDetail = 114;
    public static final int landingItem = 115;
    public static final int rentCarInfo = 116;
    public static final int selectableTime = 117;
}
