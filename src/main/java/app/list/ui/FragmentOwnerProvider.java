package app.list.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider will return the fragment
 */
    public final class FragmentOwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        /**
         * Always returns the fragment given at construction. ViewModelStoreOwnerProvider casts
         * this result to ViewModelStoreOwner.
         */
        @Override
        public Object invoke() {
            return this.fragment;
        }
    }
