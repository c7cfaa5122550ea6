package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application

/**
 * The digital-key bottom sheet's pages: BottomSheetViewModel holds the open one and
 * DigitalKeyBottomStateScreen shows it.
 */
enum class DigitalKeySheet {
    DownloadSheet,
    ConnectSheet,
    ErrorSheet,
    TransferSheet,
    LoadingSheet
}
