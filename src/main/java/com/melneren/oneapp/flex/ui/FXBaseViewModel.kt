package com.melneren.oneapp.flex.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.model.entity.DialogModel
import com.melneren.oneapp.flex.model.entity.MsgDialogModel
import com.melneren.oneapp.flex.model.entity.MsgToastModel
import com.melneren.oneapp.flex.model.entity.ProgressDialogModel
import elbenex.commonlib.mvvm.EXBaseViewModel

open class FXBaseViewModel : EXBaseViewModel() {

    /**
     * This is resolved once at construction and falls back to the application context when
     * getContext2 returns null. getString and the default confirm label depend on it.
     */
    val context: Context = getContext2() ?: FXFileProvider.appContext

    private val progressLiveData = MutableLiveData<ProgressDialogModel>();
    private val toastLiveData = MutableLiveData<MsgToastModel>();
    private val msgDialogLiveData = MutableLiveData<MsgDialogModel>();
    private val dialogLiveData = MutableLiveData<DialogModel>()
    protected var arguments = Bundle()

    fun getMsgDialogLiveData(): LiveData<MsgDialogModel> {
        return msgDialogLiveData
    }

    fun getDialogLiveData(): LiveData<DialogModel> {
        return dialogLiveData
    }

    fun getProgressLiveData(): LiveData<ProgressDialogModel> {
        return progressLiveData
    }
    fun getToastLiveData(): LiveData<MsgToastModel> {
        return toastLiveData
    }


    /**
     * Helper function to send dialog to basefragment or baseActivity for display
     */
    fun showDialogWithDefaults(
            title: String? = null,
            message: String? = null,
            confirm: String? = getString(FlexStringResources.Common_ok),
            cancel: String? = null
    ) {
        // A null or empty message drops the dialog silently. The title may be null.
        message?.let {
            if (it.isNotEmpty()) {
                dialogLiveData.value = DialogModel(title, message, confirm, cancel)
            }
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Helper function to show the progress dialog.
     * */
    fun showProgressDialogWithDefaults(
            title: String? = null,
            msg: String? = null
    ) {

        // The activity and fragment observers read only isShow, so title and msg are not displayed
        // by them.
        progressLiveData.value = ProgressDialogModel(title, msg, true)
    }

    /**
     * Helper function to dimmiss progress dialog.
     */
    fun dismissProgress() {
        // LiveData.value must be set on the main thread, so call this and showProgress only from
        // there.
        progressLiveData.value = ProgressDialogModel(isShow = false)
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun initArguments(arguments: Bundle?) {
        // A null argument becomes an empty Bundle, so getArguments never returns null.
        this.arguments = arguments ?: Bundle()
        viewModelScope
    }

    fun getString(@StringRes res: Int): String {
        return context.getString(res)
    }
}
