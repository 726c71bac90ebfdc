package app.apps.ui;

import app.model.EachApp;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for installed app items.
 */
public final class AppItemDiffCallback extends DiffUtil.ItemCallback<EachApp> {

    /**
     * Items count as the same entry when their source fields match. b compares the whole items
     * with g_2.a.
     */
    @Override
    public boolean areItemsTheSame(EachApp oldObject, EachApp newObject) {
        EachApp oldItem = (EachApp) oldObject;
        EachApp newItem = (EachApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is keyed on source here, while the extracted and liked callbacks key on
        // packageName.
        return Intrinsics.areEqual((Object) oldItem.source, (Object) newItem.source);
    }

    @Override
    public boolean areContentsTheSame(EachApp oldObject, EachApp newObject) {
        EachApp oldItem = (EachApp) oldObject;
        EachApp newItem = (EachApp) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
