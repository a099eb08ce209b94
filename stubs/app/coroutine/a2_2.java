package app.coroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Adapter: the obfuscated name of kotlinx.coroutines' JobImpl, the job that Job(parent) makes. */
public class a2_2 extends JobImpl {
    public a2_2(Job parent) {
        super(parent);
    }
}
