package unnamed;

/** Stands for android.arch.lifecycle.LifecycleOwner (through its short spelling n); InjectingFragment implements it. */
public interface LifecycleOwner extends n {
}
