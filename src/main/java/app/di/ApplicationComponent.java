package app.di;

import app.executor.q_2;

import alarm.AlarmEditFragment;
import alarm.coroutines.AlarmDao;
import alarm.coroutines.AlarmRepository;
import alarm.coroutines.AlarmRepositoryImpl;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.o_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import clock.ZoneFragment;
import clock.coroutines.ClockDao;
import clock.coroutines.ClockRepository;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;
import com.dalvafen.eseenetproj.ph.MainActivity;
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment;
import com.dalvafen.eseenetproj.ph.alarm.AlarmService;
import com.dalvafen.eseenetproj.ph.alarm.RescheduleAlarmsService;
import com.dalvafen.eseenetproj.ph.alarm.RingActivity;
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmROOMDatabase;
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel;
import com.dalvafen.eseenetproj.ph.clock.ClockFragment;
import com.dalvafen.eseenetproj.ph.clockdata.ClockROOMDatabase;
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Application-level graph. It holds the six shared providers, and its nested classes build the
 * activity, fragment, view-model and service graphs from them.
 */
public final class ApplicationComponent extends HiltServiceInjectorBase {
  /**
   * Same object as this. It is passed to the builders created by b() and d().
   */
  public final ApplicationComponent self = this;

  public final y4.a_2 appModule;

  public b5.a_2<SharedPreferences> providePreferencesProvider;

  public b5.a_2<AlarmROOMDatabase> alarmDatabaseProvider;

  public b5.a_2<AlarmDao> provideAlarmDaoProvider;

  public b5.a_2<AlarmRepository> alarmRepoProvider;

  public b5.a_2<ClockROOMDatabase> clockDatabaseProvider;

  public b5.a_2<ClockDao> provideClockDaoProvider;

  /**
   * Provider ids are 0 preferences, 1 alarm repository, 2 alarm DAO, 3 alarm database, 4 clock DAO
   * and 5 clock database. They must match the cases in ProviderSwitch.get.
   */
  @SuppressWarnings("unchecked")
  public ApplicationComponent(y4.a_2 appModule, ComponentMarker marker) {
    this.appModule = appModule;
    // Each provider is wrapped in a double-check cache unless it already is one.
    b5.a_2 preferencesProvider = new ProviderSwitch<>(this, 0);
    Object uninitialized = a5.a_2.c;
    // Wraps in a5.a_2 only when the provider is not already one, so a provider is never wrapped
    // twice.
    this.providePreferencesProvider = !(preferencesProvider instanceof a5.a_2) ? new a5.a_2<>(preferencesProvider) : preferencesProvider;

    // Providers look each other up through these fields inside get(), not here. The order of these
    // assignments matters only in that all must finish before the first get().
    b5.a_2 alarmDatabaseProvider = new ProviderSwitch<>(this, 3);
    this.alarmDatabaseProvider = !(alarmDatabaseProvider instanceof a5.a_2) ? new a5.a_2<>(alarmDatabaseProvider) : alarmDatabaseProvider;

    b5.a_2 alarmDaoProvider = new ProviderSwitch<>(this, 2);
    this.provideAlarmDaoProvider = !(alarmDaoProvider instanceof a5.a_2) ? new a5.a_2<>(alarmDaoProvider) : alarmDaoProvider;

    b5.a_2 alarmRepoProvider = new ProviderSwitch<>(this, 1);
    this.alarmRepoProvider = !(alarmRepoProvider instanceof a5.a_2) ? new a5.a_2<>(alarmRepoProvider) : alarmRepoProvider;

    b5.a_2 clockDatabaseProvider = new ProviderSwitch<>(this, 5);
    this.clockDatabaseProvider = !(clockDatabaseProvider instanceof a5.a_2) ? new a5.a_2<>(clockDatabaseProvider) : clockDatabaseProvider;

    b5.a_2 clockDaoProvider = new ProviderSwitch<>(this, 4);
    this.provideClockDaoProvider = !(clockDaoProvider instanceof a5.a_2) ? new a5.a_2<>(clockDaoProvider) : clockDaoProvider;
  }

  /**
   * No entries are contributed, so this always returns an empty set.
   */
  @Override
  public Set<Boolean> a() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder.
   */
  @Override
  public w4.d_2 b() {
    return new ServiceComponentBuilderImpl(self, null);
  }

  /**
   * Nothing is injected into the application.
   */
  @Override
  public void inject(MyClockApplication application) {

  }

  /**
   * Each call returns a new builder.
   */
  @Override
  public w4.b_2 d() {
    return new ViewComponentBuilderImpl(self, null);
  }

  /**
   * Builds one binding per id. Because the casts are unchecked, a wrong id shows up only as a
   * ClassCastException where the caller uses the result.
   */
  public static final class ProviderSwitch<T> implements b5.a_2<T> {
    public final ApplicationComponent component;

    public final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: { // android.content.SharedPreferences
          Context context = ContextModule.provideContext(component.appModule);
          // Mode 0 is Context.MODE_PRIVATE. The file name must stay the same for saved settings to
          // be found again.
          SharedPreferences sharedPreferences = context.getSharedPreferences("pref-key-manualordigital", 0);
          return (T) sharedPreferences;
        }

        case 1: { // AlarmRepository
          // Each call of this switch builds a new repository.
          AlarmDao alarmDao = component.provideAlarmDaoProvider.get();
          return (T) new AlarmRepositoryImpl(alarmDao);
        }

        case 2: { // AlarmDao
          // Goes through the database field provider, so the DAO comes from whatever instance that
          // provider returns.
          AlarmROOMDatabase database = component.alarmDatabaseProvider.get();
          AlarmDao alarmDao = database.alarmDao();
          // A null DAO fails here with this message instead of reaching callers.
          Objects.requireNonNull(alarmDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) alarmDao;
        }

        case 3: { // AlarmROOMDatabase
          Context context = ContextModule.provideContext(component.appModule);
          // Each database has its own name; case 5 uses "clock_database".
          return (T) q_2.a(context, AlarmROOMDatabase.class, "alarm_database").a();
        }

        case 4: { // ClockDao
          ClockROOMDatabase database = component.clockDatabaseProvider.get();
          ClockDao clockDao = database.clockDao();
          Objects.requireNonNull(clockDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) clockDao;
        }

        case 5: { // ClockROOMDatabase
          Context context = ContextModule.provideContext(component.appModule);
          return (T) q_2.a(context, ClockROOMDatabase.class, "clock_database").a();
        }

        // An unknown id fails on the first get(), not when the provider is constructed.
        default: throw new AssertionError(id);
      }
    }

    public ProviderSwitch(ApplicationComponent component, int id) {
      this.component = component;
      this.id = id;
    }
  }

  /**
   * marker is ignored; callers here pass null.
   */
  public static final class ViewComponentBuilderImpl implements w4.b_2 {
    public final ApplicationComponent component;

    public ViewComponentBuilderImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
    }
  }

  public static final class ServiceComponentBuilderImpl implements w4.d_2 {
    public Service service;

    public final ApplicationComponent component;

    public ServiceComponentBuilderImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
    }
  }

  /**
   * The service argument is ignored. Both services take the repository from the same application
   * provider.
   */
  public static final class ServiceInjector extends HiltServiceBase {
    public final ApplicationComponent component;

    public ServiceInjector(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void injectRescheduleAlarmsService(RescheduleAlarmsService service) {
      service.alarmRepository = component.alarmRepoProvider.get();
    }

    @Override
    public void injectAlarmService(AlarmService service) {
      service.alarmRepository = component.alarmRepoProvider.get();
    }
  }

  /**
   * Retained per-activity graph. Its one provider is wrapped the same way as the application
   * providers.
   */
  public static final class ActivityRetainedComponentImpl extends HiltActivityBaseRetained {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final ApplicationComponent component;

    public b5.a_2<t4.a_2> provideActivityRetainedLifecycleProvider;

    @SuppressWarnings("unchecked")
    public ActivityRetainedComponentImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
      b5.a_2 lifecycleProvider = new ActivityRetainedProvider<>(component, this, 0);
      Object uninitialized = a5.a_2.c;
      this.provideActivityRetainedLifecycleProvider = !(lifecycleProvider instanceof a5.a_2) ? new a5.a_2<>(lifecycleProvider) : lifecycleProvider;
    }

    /**
     * Returns a new lifecycle object on every call.
     */
    @Override
    public w4.a_2 a() {
      return new ActivityRetainedLifecycleImpl(component, activityRetainedComponentImpl, null);
    }

    @Override
    public t4.a_2 b() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Ignores all constructor arguments, including id, and every get builds a new object.
     */
    public static final class ActivityRetainedProvider<T> implements b5.a_2<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
      }

      public ActivityRetainedProvider(ApplicationComponent component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
      }
    }
  }

  /**
   * Per-view-model graph; savedStateHandleParam and marker are ignored.
   */
  public static final class ViewModelComponentImpl extends HiltViewModelBase {
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public b5.a_2<AlarmViewModel> alarmViewModelProvider;

    public b5.a_2<ClockViewModel> clockViewModelProvider;

    public ViewModelComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        j0_2 savedStateHandleParam, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // These are not wrapped in a5.a_2, unlike the application providers, so each get builds a
      // new view model.
      this.alarmViewModelProvider = new ViewModelSwitch<>(component, activityRetainedComponentImpl, this, 0);
      this.clockViewModelProvider = new ViewModelSwitch<>(component, activityRetainedComponentImpl, this, 1);
    }

    // Maps each view model class name to its provider.
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, b5.a_2<m0_2>> a() {
      // Keys are fully qualified class names and must match the set built in
      // ActivityComponentImpl.b().
      c0_2 mapBuilder = new c0_2(2);
      ((Map) mapBuilder.a).put("com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel", alarmViewModelProvider);
      ((Map) mapBuilder.a).put("com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel", clockViewModelProvider);
      // Two entries are always put, so the unmodifiable map is what is returned.
      return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
    }

    public static final class ViewModelSwitch<T> implements b5.a_2<T> {
      public final ApplicationComponent component;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public ViewModelSwitch(ApplicationComponent component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.component = component;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: { // AlarmViewModel
            AlarmRepository alarmRepository = component.alarmRepoProvider.get();
            return (T) new AlarmViewModel(alarmRepository);
          }

          case 1: { // ClockViewModel
            // viewModelComponentImpl.component is the same object as component, since both come
            // from the enclosing constructor's argument.
            ClockDao clockDao = viewModelComponentImpl.component.provideClockDaoProvider.get();
            SharedPreferences preferences = viewModelComponentImpl.component.providePreferencesProvider.get();
            // A new ClockRepository is built per view model, combining the clock DAO and the
            // shared preferences.
            ClockRepository clockRepository = new ClockRepository(clockDao, preferences);
            return (T) new ClockViewModel(clockRepository);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityComponentImpl extends HiltActivityBase {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public x4.a_2.b_2 b() {
      // A null result fails on the next line with the provider message.
      Application application = k2.b_2.d(component.appModule.a);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Names must match the keys in ViewModelComponentImpl.a(). With two names, the HashSet
      // branch is taken.
      ArrayList list = new ArrayList<>(2);
      list.add("com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel");
      list.add("com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel");
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // A new builder per call, sharing this activity's retained graph.
      ViewModelComponentBuilderImpl viewModelComponentBuilder =
          new ViewModelComponentBuilderImpl(component, activityRetainedComponentImpl, null);
      return new x4.a_2.b_2(application, set, viewModelComponentBuilder);
    }

    /**
     * Nothing is injected into RingActivity or MainActivity.
     */
    @Override
    public void injectRingActivity(RingActivity activity) {

    }

    @Override
    public void injectMainActivity(MainActivity activity) {

    }

    /**
     * Each call returns a new builder.
     */
    @Override
    public w4.c_2 d() {
      return new ActivityComponentBuilder(component, activityRetainedComponentImpl, activityComponentImpl, null);
    }
  }

  /**
   * Only ClockFragment receives a field; the other three fragments get nothing.
   */
  public static final class FragmentComponentImpl extends HiltFragmentBase {
    public final ApplicationComponent component;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, o_2 fragmentManagerParam) {
      this.component = component;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public void injectClockFragment(ClockFragment fragment) {
      // This is the same preferences provider that ClockViewModel's repository uses.
      fragment.preferences = component.providePreferencesProvider.get();
    }

    @Override
    public void injectAlarmEditFragment(AlarmEditFragment fragment) {

    }

    @Override
    public void injectZoneFragment(ZoneFragment fragment) {

    }

    @Override
    public void injectAlarmFragment(AlarmFragment fragment) {

    }
  }

  public static final class ViewModelComponentBuilderImpl implements w4.e_2 {
    public j0_2 savedStateHandle;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelComponentBuilderImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  public static final class ActivityComponentBuilder implements w4.c_2 {
    public o_2 fragmentManager;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public ActivityComponentBuilder(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  public static final class ActivityRetainedLifecycleImpl implements w4.a_2 {
    public Activity activity;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityRetainedLifecycleImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }
}
