/*
 * Injectable presenter for the repair service page that adds nothing to BasePresenter.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.ui.BasePresenter;

import javax.inject.Inject;

public class RepairServicePresenter extends BasePresenter<BasePresenter.PresenterView> {

    @Inject
    RepairServicePresenter() {
    }
}
