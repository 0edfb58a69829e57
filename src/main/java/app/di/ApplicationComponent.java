/*
 * Hand-wires the app's Hilt object graph. An application-level component holds cached providers
 * for shared preferences, the alarm and clock Room databases, their DAOs and the alarm repository.
 * Nested component classes for services, retained activities, view models, activities and
 * fragments each keep a reference back to it and pull from those providers. Builders chain
 * downward: retainedComponentBuilder gives a retained component, whose activityComponentBuilder
 * gives an activity component, whose fragment builder and view-model factory give fragment and
 * view-model components. Providers are created in the constructor but resolved only on first get,
 * and injection is done by assigning fields on the target directly.
 */
package app.di;

import androidx.room.Room;

import alarm.AlarmEditFragment;
import alarm.coroutines.AlarmDao;
import alarm.coroutines.AlarmRepository;
import alarm.coroutines.AlarmRepositoryImpl;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import dagger.internal.MapBuilder;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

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

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph; every nested component and builder reaches application-wide objects through
 * its component field, which always points back to this instance.
 */
public final class ApplicationComponent extends HiltApplicationComponentBase {
  /**
   * Same object as this. It is passed to the builders created by serviceComponentBuilder() and
   * retainedComponentBuilder().
   */
  public final ApplicationComponent self = this;

  /**
   * Source of the Context and Application for ProviderSwitch cases 0, 3 and 5, and for the
   * activity component's view-model factory.
   */
  public final ApplicationContextModule appModule;

  /**
   * Cached preferences instance shared by ClockFragment injection and every ClockViewModel's
   * repository.
   */
  public Provider<SharedPreferences> providePreferencesProvider;

  public Provider<AlarmROOMDatabase> alarmDatabaseProvider;

  public Provider<AlarmDao> provideAlarmDaoProvider;

  /**
   * One cached AlarmRepositoryImpl, handed to both services and to every AlarmViewModel.
   */
  public Provider<AlarmRepository> alarmRepoProvider;

  public Provider<ClockROOMDatabase> clockDatabaseProvider;

  public Provider<ClockDao> provideClockDaoProvider;

  @SuppressWarnings("unchecked")
  public ApplicationComponent(ApplicationContextModule appModule, ComponentMarker marker) {
    // Assignment order here is free: ProviderSwitch reads the other provider fields only inside
    // get, so a dependency is looked up when first requested, not when it is constructed.
    this.appModule = appModule;
    // Each provider is wrapped in a double-check cache unless it already is one.
    this.providePreferencesProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 0));

    // Ids do not follow field order: 3 is the alarm database, 2 its DAO, 1 the repository. Each id
    // must match its case in ProviderSwitch.get, not its position here.
    this.alarmDatabaseProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 3));

    this.provideAlarmDaoProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 2));

    this.alarmRepoProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 1));

    this.clockDatabaseProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 5));

    this.provideClockDaoProvider = DoubleCheck.provider(new ProviderSwitch<>(this, 4));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Contributes no values for the FragmentGetContextFix flag.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Passes self, which is this same instance. The marker argument is null and the builder
    // ignores it.
    return new ServiceComponentBuilderImpl(self, null);
  }

  @Override
  public void inject(MyClockApplication application) {

  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ActivityRetainedComponentBuilderImpl(self, null);
  }

  /**
   * A single Provider class serves all six application bindings, with id selecting the case. The
   * cast is unchecked, so each id must be paired with the matching T; id 0, for example, goes with
   * Provider<SharedPreferences>.
   */
  public static final class ProviderSwitch<T> implements Provider<T> {
    public final ApplicationComponent component;

    public final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases fetch their dependencies through the component's cached providers. The first
      // alarmRepoProvider.get() runs case 1, which calls the DAO provider (case 2), which calls
      // the database provider (case 3) to build "alarm_database". Later calls reuse each cached
      // result.
      switch (id) {
        case 0: { // android.content.SharedPreferences
          Context context = ContextModule.provideContext(component.appModule);
          // Mode 0 is Context.MODE_PRIVATE.
          SharedPreferences sharedPreferences = context.getSharedPreferences("pref-key-manualordigital", 0);
          return (T) sharedPreferences;
        }

        case 1: { // AlarmRepository
          AlarmDao alarmDao = component.provideAlarmDaoProvider.get();
          return (T) new AlarmRepositoryImpl(alarmDao);
        }

        case 2: { // AlarmDao
          AlarmROOMDatabase database = component.alarmDatabaseProvider.get();
          AlarmDao alarmDao = database.getAlarmDao();
          // A null DAO fails here with a NullPointerException carrying this message, so null is
          // never returned or cached.
          Objects.requireNonNull(alarmDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) alarmDao;
        }

        case 3: { // AlarmROOMDatabase
          Context context = ContextModule.provideContext(component.appModule);
          return (T) Room.databaseBuilder(context, AlarmROOMDatabase.class, "alarm_database").build();
        }

        case 4: { // ClockDao
          // The clock chain works like the alarm chain: case 4 pulls the database from case 5
          // through its cached provider.
          ClockROOMDatabase database = component.clockDatabaseProvider.get();
          ClockDao clockDao = database.getClockDao();
          Objects.requireNonNull(clockDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) clockDao;
        }

        case 5: { // ClockROOMDatabase
          Context context = ContextModule.provideContext(component.appModule);
          return (T) Room.databaseBuilder(context, ClockROOMDatabase.class, "clock_database").build();
        }

        // Reached only for an id outside 0–5. The constructor creates ProviderSwitch only with ids
        // 0 through 5.
        default: throw new AssertionError(id);
      }
    }

    public ProviderSwitch(ApplicationComponent component, int id) {
      this.component = component;
      this.id = id;
    }
  }

  /**
   * Holds just the application component. Every build() creates a fresh retained component with
   * its own lifecycle provider.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent component;

    public ActivityRetainedComponentBuilderImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(component, null);
    }
  }

  /**
   * service(...) stores the Service and returns this builder for chaining. build() passes whatever
   * was stored, or null if it was never set.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final ApplicationComponent component;

    public ServiceComponentBuilderImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceComponentImpl build() {
      return new ServiceComponentImpl(component, service);
    }
  }

  /**
   * Both injectors assign fields directly from the application component's providers.
   */
  public static final class ServiceComponentImpl extends HiltServiceBase {
    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void injectRescheduleAlarmsService(RescheduleAlarmsService service) {
      // Both services receive the same cached repository instance, and so do all AlarmViewModels.
      service.alarmRepository = component.alarmRepoProvider.get();
    }

    @Override
    public void injectAlarmService(AlarmService service) {
      service.alarmRepository = component.alarmRepoProvider.get();
    }
  }

  /**
   * Passes itself down to the activity components it builds. Activities built from one retained
   * component therefore share its lifecycle object and its view-model component builder source.
   */
  public static final class ActivityRetainedComponentImpl extends HiltActivityBaseRetained {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final ApplicationComponent component;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    @SuppressWarnings("unchecked")
    public ActivityRetainedComponentImpl(ApplicationComponent component, ComponentMarker marker) {
      this.component = component;
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle per retained
      // component. A different retained component gets a separate one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(component, this, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(component, activityRetainedComponentImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Ignores its constructor arguments. Each get asks the factory for a new lifecycle, and the
     * DoubleCheck wrapper above keeps only the first.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      public ActivityRetainedProvider(ApplicationComponent component,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
      }
    }
  }

  /**
   * One instance is built per ViewModelComponentBuilderImpl.build(). It exposes a map from
   * view-model class name to provider, which the view-model factory consults.
   */
  public static final class ViewModelComponentImpl extends HiltViewModelBase {
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Provider<AlarmViewModel> alarmViewModelProvider;

    public Provider<ClockViewModel> clockViewModelProvider;

    public ViewModelComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // These are not wrapped in DoubleCheck, unlike the application providers, so each get builds a
      // new view model.
      this.alarmViewModelProvider = new ViewModelSwitch<>(component, activityRetainedComponentImpl, this, 0);
      this.clockViewModelProvider = new ViewModelSwitch<>(component, activityRetainedComponentImpl, this, 1);
    }

    // Maps each view model class name to its provider.
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the set built in
      // ActivityComponentImpl.getHiltInternalFactoryFactory().
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
      mapBuilder.put("com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel", alarmViewModelProvider);
      mapBuilder.put("com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel", clockViewModelProvider);
      return mapBuilder.build();
    }

    /**
     * Id 0 builds an AlarmViewModel and id 1 builds a ClockViewModel. Any other id throws
     * AssertionError.
     */
    public static final class ViewModelSwitch<T> implements Provider<T> {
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
            // viewModelComponentImpl.component is the same ApplicationComponent as component. Each
            // ClockViewModel gets a new ClockRepository, but its DAO and preferences are the
            // cached application instances.
            ClockDao clockDao = viewModelComponentImpl.component.provideClockDaoProvider.get();
            SharedPreferences preferences = viewModelComponentImpl.component.providePreferencesProvider.get();
            ClockRepository clockRepository = new ClockRepository(clockDao, preferences);
            return (T) new ClockViewModel(clockRepository);
          }

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built per Activity by ActivityComponentBuilderImpl. It supplies the Hilt view-model factory
   * and the fragment builders for that activity.
   */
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
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The Application is read from appModule. A null result throws NullPointerException before
      // the factory is built.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule);
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Names must match the keys in ViewModelComponentImpl.getHiltViewModelMap(). With two
      // names, the HashSet branch is taken.
      ArrayList list = new ArrayList<>(2);
      list.add("com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel");
      list.add("com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel");
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // A fresh view-model builder is tied to this activity's retained component. The factory gets
      // the name set and this builder, and the builder yields the ViewModelComponentImpl whose map
      // supplies the providers.
      ViewModelComponentBuilderImpl viewModelComponentBuilder =
          new ViewModelComponentBuilderImpl(component, activityRetainedComponentImpl, null);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelComponentBuilder);
    }

    @Override
    public void injectRingActivity(RingActivity activity) {

    }

    @Override
    public void injectMainActivity(MainActivity activity) {

    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragments built from it are bound to this
      // activity.
      return new FragmentComponentBuilderImpl(component, activityRetainedComponentImpl, activityComponentImpl, null);
    }
  }

  /**
   * Of the four fragment injectors, only ClockFragment receives a field. The other three have
   * empty bodies.
   */
  public static final class FragmentComponentImpl extends HiltFragmentBase {
    public final ApplicationComponent component;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.component = component;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public void injectClockFragment(ClockFragment fragment) {
      // Receives the same cached SharedPreferences that ClockViewModel's repository uses.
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

  /**
   * savedStateHandle stays null unless savedStateHandle(...) is called before build(). build()
   * passes whatever is stored.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelComponentBuilderImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(component, activityRetainedComponentImpl, savedStateHandle, null);
    }
  }

  /**
   * Follows the same pattern as the activity builder: fragment(...) stores the Fragment for
   * chaining, and build() forwards all stored references into a new FragmentComponentImpl.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilderImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponentImpl build() {
      return new FragmentComponentImpl(component, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * activity(...) stores the Activity for chaining. Each build() returns a new
   * ActivityComponentImpl that shares this builder's retained component.
   */
  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public Activity activity;

    public final ApplicationComponent component;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilderImpl(ApplicationComponent component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker marker) {
      this.component = component;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponentImpl build() {
      return new ActivityComponentImpl(component, activityRetainedComponentImpl, activity);
    }
  }
}
