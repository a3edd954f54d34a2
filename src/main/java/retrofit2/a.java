/*
 * Runnable that delivers one Retrofit callback result on whichever executor runs it, with the int
 * a choosing which callback path is taken.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {
  public final int a;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
  public final Callback c;
  public final Object d;

  public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 callbackCall, Callback callback, Object payload, int kind) {
    this.a = kind;
    this.b = callbackCall;
    this.c = callback;
    this.d = payload;
  }

  @Override
  public final void run() {
    // Kind 0 carries a Response in d and reports failure with IOException "Canceled" instead when
    // delegate.L() is true; any other kind carries a Throwable passed to onFailure.
    switch (this.a) {
      case 0:
        DefaultCallAdapterFactory.ExecutorCallbackCall call = this.b.this$0;
        DefaultCallAdapterFactory.ExecutorCallbackCall executorCall = this.b.this$0;
        if (executorCall.delegate.L()) {
          this.c.onFailure(call, new IOException("Canceled"));
        } else {
          this.c.onResponse(call, (Response) this.d);
        }
        return;
      default:
        DefaultCallAdapterFactory.ExecutorCallbackCall failedCall = this.b.this$0;
        Throwable throwable = (Throwable) this.d;
        this.c.onFailure(failedCall, throwable);
        return;
    }
  }
}
