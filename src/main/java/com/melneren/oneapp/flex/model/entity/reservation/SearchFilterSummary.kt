/*
 * Declares SearchFilterSummary as a class with no members or state.
 */
package com.melneren.oneapp.flex.model.entity.reservation

class SearchFilterSummary
