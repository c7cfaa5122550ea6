/*
 * Adds a check on a manual payload that is true when at least one of its four document lists is
 * non-null and holds one or more items.
 */
@file:JvmName("OwnersManualResponseKt")

package com.melneren.oneapp.model.vehicle

/**
 * Returns false when every list is null or empty, for example when all four lists are empty.
 */
fun OwnersManualPayload.isOwnerManualDataAvailable() =
        documents != null && (
                (documents.audioAndNavigation != null && !documents.audioAndNavigation.isEmpty())
                        ||
                        (documents.ownersManual != null && !documents.ownersManual.isEmpty())
                        ||
                        (documents.warrantiesAndMaintenance != null && !documents.warrantiesAndMaintenance.isEmpty())
                        ||
                        (documents.ownersManualsForCanada != null && !documents.ownersManualsForCanada.isEmpty())
                )
