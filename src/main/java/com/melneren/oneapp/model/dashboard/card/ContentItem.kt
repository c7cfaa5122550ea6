/*
 * Card data holding a list of marketing content cards.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.marketing.ContentCard

class ContentItem(val contentCard: ArrayList<ContentCard>) : BaseCardDataItem(
    ContentItem::class.java.simpleName)
