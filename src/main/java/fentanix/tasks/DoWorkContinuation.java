/*
 * Holds the suspended state of FentaNixWorker.doWork between resumptions. It keeps the step number
 * and the resume value, along with the values doWork carries across suspensions: a file, an
 * offset, the active worker and a first-run flag.
 */
package fentanix.tasks;

import kotlin.coroutines.Continuation;

import com.wp3.service.fentanix.FentaNixWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class DoWorkContinuation extends ContinuationImpl {
  public Object result;
  public int state;
  public boolean firstRun;
  public File file;
  public long offset;
  public FentaNixWorker activeWorker;
  public final FentaNixWorker worker;

  public DoWorkContinuation(FentaNixWorker worker, Continuation completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as resumed so doWork continues from its saved state.
    this.state |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
