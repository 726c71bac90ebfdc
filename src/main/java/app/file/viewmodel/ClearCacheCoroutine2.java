/*
 * Coroutine body that empties the app's cache directory and then tries to remove the directory
 * itself. create copies the captured context into a new instance bound to the given scope, and
 * invoke runs that copy's body straight through, since it never suspends.
 */
package app.file.viewmodel;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.myappmanager.ui.viewmodels.FileViewModel$clearCacheFile$2", f = "FileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object $result) {

        // Rethrows if resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure($result);
        File file = this.context.getCacheDir();
        // A missing cache path, or one that is not a directory, leaves everything as is and still
        // returns Unit.
        if (file.exists()) {
            if (file.isDirectory()) {
                String[] fileNames = file.list();
                // File.list returns null on an I/O error; this ends the coroutine with
                // NullPointerException before anything is deleted.
                if (fileNames == null) {
                    throw new NullPointerException();
                }

                for (String name : fileNames) {
                    // Only direct children are removed, and File.delete returns false without
                    // throwing for a non-empty subdirectory, in which case the final directory
                    // delete also fails.
                    new File(file, name).delete();
                }

                file.delete();
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ClearCacheCoroutine2 coroutine = new ClearCacheCoroutine2(context, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs a fresh copy, so each run holds its own scope.
        return ((ClearCacheCoroutine2) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearCacheCoroutine2(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }




}
