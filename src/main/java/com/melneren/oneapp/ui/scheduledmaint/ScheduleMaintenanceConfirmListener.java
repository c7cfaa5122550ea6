/*
 * Dialog callback that, on confirm, asks the ScheduleMaintenanceActivity it holds to call the
 * dealer, and does nothing on cancel.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import app.dialog.DialogCallback;

class ScheduleMaintenanceConfirmListener implements DialogCallback {

  final ScheduleMaintenanceActivity activity;

  ScheduleMaintenanceConfirmListener(ScheduleMaintenanceActivity activity) { this.activity = activity; }

  @Override public void onConfirmClick() {
    activity.callDealer();
  }

  @Override public void onCancelClick() {

  }
}
