package app.apps.ui;

import app.model.EachApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for installed app items.
 */
public final class AppItemDiffCallback extends DiffUtil.ItemCallback<EachApp> {

    /**
     * Items count as the same entry when their source fields match. areContentsTheSame compares
     * the whole items with Intrinsics.areEqual.
     */
    @Override
    public boolean areItemsTheSame(EachApp oldItem, EachApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is keyed on source here, while the extracted and liked callbacks key on
        // packageName.
        return Intrinsics.areEqual(oldItem.source, newItem.source);
    }

    @Override
    public boolean areContentsTheSame(EachApp oldItem, EachApp newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
