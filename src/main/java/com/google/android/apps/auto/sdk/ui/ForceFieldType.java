/*
 * Maps force field behaviors to and from their integer codes 0, 1 and 2, with one lookup that
 * falls back and two conversions that throw on an unknown value.
 */
package com.google.android.apps.auto.sdk.ui;

import androidx.annotation.NonNull;

/** Force field behavior types, each with an integer value. */
public enum ForceFieldType {
  NONE(0),

  MODAL(1),

  MULTIMOVE_MODAL(2);

  private final int value;

  private ForceFieldType(int value) {
    this.value = value;
  }

  /**
   * Scans every constant for a matching code; an unmatched code such as 7 yields fallback rather
   * than an exception.
   */
  @NonNull
  static ForceFieldType fromValueOrDefault(int value, ForceFieldType fallback) {
    for (ForceFieldType type : values()) {
      if (type.value == value) {
        return type;
      }
    }

    return fallback;
  }

  /** Converts a ForceFieldType to a int. */
  static int toValue(ForceFieldType behavior) {
    switch (behavior) {
      case NONE:
        return 0;
      case MODAL:
        return 1;
      case MULTIMOVE_MODAL:
        return 2;
      default:
        throw new IllegalArgumentException("Unsupported type: " + behavior);
    }
  }

  /** Converts an int to a ForceFieldType. */
  static ForceFieldType fromValue(int behavior) {
    if (behavior == 0) {
      return NONE;
    }
    if (behavior == 1) {
      return MODAL;
    }
    if (behavior == 2) {
      return MULTIMOVE_MODAL;
    }
    // Any code outside 0 to 2, such as -1, ends here.
    throw new IllegalArgumentException("Unsupported behavior: " + behavior);
  }
}
