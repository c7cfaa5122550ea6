package com.melneren.oneapp.features.chargeinfo.dataaccess.servermodel

/**
 * The charge history as the server sends it. The charge-info screen only hands it on (to the
 * statistics route); the history screen that reads its fields (features/chargehistory) is not in
 * the sources.
 */
class ChargeHistoryPayload
