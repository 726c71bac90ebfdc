/*
 * Coroutine body that publishes an APK URI through the file view model's URI live value, for its
 * observers to act on. It does no I/O and never suspends, so invoke runs the fresh copy made by
 * create to completion in one call.
 */
package app.file.viewmodel;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.myappmanager.ui.viewmodels.FileViewModel$shareApk$1", f = "FileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareApkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final FileViewModel fileViewModel;
    public final Uri apkUri;

    @Override
    public final Object invokeSuspend(Object $result) {

        ResultKt.throwOnFailure($result);
        // postValue works from any thread, but if several URIs are posted before the main thread
        // runs, observers see only the last.
        fileViewModel.getUriLiveData().postValue(apkUri);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and URI into a new instance, so this lambda can be
        // started repeatedly; the new instance keeps the scope.
        ShareApkCoroutine coroutine = new ShareApkCoroutine(fileViewModel, apkUri, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Returns the body's result, Unit, rather than the continuation create returns.
        return ((ShareApkCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ShareApkCoroutine(FileViewModel fileViewModel, Uri apkUri, Continuation completion) {
        super(2, completion);
        this.fileViewModel = fileViewModel;
        this.apkUri = apkUri;
    }




}
