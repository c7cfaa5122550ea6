package com.melneren.oneapp.features.pay.wallet.application

/** The wallet's cards as public charging reads them, to pay a session with the default card. */
typealias WalletLogic2 = WalletLogic
