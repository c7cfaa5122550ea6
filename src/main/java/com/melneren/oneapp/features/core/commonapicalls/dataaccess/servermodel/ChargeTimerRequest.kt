package com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel

import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest

/** The charge-timer command is the electric remote command (its reservationCharge). */
typealias ChargeTimerRequest = RemoteControlRequest
