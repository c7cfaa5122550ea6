package com.google.android.apps.auto.sdk;

import androidx.annotation.Nullable;

/** Stand-in for the Android Auto SDK's menu item (see CarActivity): title, type, icon, subtitle. */
public class MenuItem {
    public final String title;
    public final int type;
    public final int iconResId;
    @Nullable public final String subtitle;

    MenuItem(Builder builder) {
        title = builder.title;
        type = builder.type;
        iconResId = builder.iconResId;
        subtitle = builder.subtitle;
    }

    public static class Builder {
        private String title;
        private int type;
        private int iconResId;
        private String subtitle;

        public Builder d(String title) {
            this.title = title;
            return this;
        }

        public Builder e(int type) {
            this.type = type;
            return this;
        }

        public Builder b(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder c(@Nullable String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MenuItem build() {
            return new MenuItem(this);
        }
    }
}
