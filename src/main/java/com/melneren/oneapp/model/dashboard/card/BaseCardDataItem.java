/*
 * Base for dashboard cards, keyed by a type name: the card's position, deleted position and
 * deleted flag are loaded from the stored IDs preference on construction, and position and deleted
 * flag are saved back through the overriding setters.
 */
package com.melneren.oneapp.model.dashboard.card;

import android.os.Parcel;

import com.melneren.oneapp.model.pref.SharePreferenceHelper;

import elbenex.commonlib.recyclerview.HttpOperation;

public class BaseCardDataItem extends HttpOperation {
    /**
     * typeName is the simple name of the card's model class.
     */
    private String typeName;

    public BaseCardDataItem(String typeName) {
        this.typeName = typeName;
        if (this.typeName != null) {
            // The super setters are called here so that loading stored values does not run the
            // overrides below and write them straight back.
            super.setIndex(SharePreferenceHelper.getIDsPreference().getCardOrder(this.typeName));
            super.setDeleteIndex(SharePreferenceHelper.getIDsPreference().getDeletedCardOrder(this.typeName));
            super.setDeleted(SharePreferenceHelper.getIDsPreference().isCardDeleted(this.typeName));
        }
    }

    @Override
    public int getIndex() {
        return super.getIndex();
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public void setDeleted(boolean isDeleted) {
        super.setDeleted(isDeleted);
        SharePreferenceHelper.getIDsPreference().setCardDeleted(this.typeName, isDeleted);
    }

    @Override
    public void setIndex(int index) {
        super.setIndex(index);
        SharePreferenceHelper.getIDsPreference().setCardOrder(this.typeName, index);
    }

    protected BaseCardDataItem(Parcel in) {
        // Only the type name is read here; stored order and deleted state are not loaded on this
        // path.
        this.typeName = in.readString();
    }
}
