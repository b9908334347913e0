// Stand-in for CameraX camera-lifecycle's ProcessCameraProvider (not served in a release that links
// here), as ZXingLite's DefaultCameraScan uses it. A camera is a device and there is none here: the
// provider never becomes available. Listeners waiting for it are never run, and asking for it
// (get) fails at once with "no camera", which DefaultCameraScan logs.
package androidx.camera.lifecycle;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public ProcessCameraProvider get() throws ExecutionException {
                throw new ExecutionException(new IllegalStateException("no camera"));
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) throws ExecutionException {
                return get();
            }
        };
    }

    public void unbindAll() {
    }
}
