/*
 * Builds the object graph for the memento screens and injects it into their fragments.
 * Factory.create checks its three inputs for null and constructs the component, whose constructor
 * calls initialize once to wire every Provider field from MementoDependencies, OkHttpProvider and
 * the repository. The nested adapter classes turn single dependency methods into Provider objects.
 * DoubleCheck wrappers keep one interactor, chooser presenter, resources delegate and resources
 * manager per component, while the other presenters, mappers and helpers are built anew on each
 * get(). The inject methods hand each fragment presenter providers or an event logger.
 */
package com.alnetor.memento.di;

import android.content.Context;

import com.alnetor.commonanalytic.EventLoggerOverall;
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider;
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall;
import com.alnetor.ewa_core.provider.L10nResourcesOverall;
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor;
import com.alnetor.memento.di.userdeps.MementoUserDeps;
import com.alnetor.memento.domain.MementoInteractor;
import com.alnetor.memento.domain.MementoRepository;
import com.alnetor.memento.presentation.chooser.ChooserFragment;
import com.alnetor.memento.presentation.chooser.ChooserFragment_MembersInjector;
import com.alnetor.memento.presentation.chooser.ChooserPresenter;
import com.alnetor.memento.presentation.container.MementoContainerFragment;
import com.alnetor.memento.presentation.container.MementoContainerFragment_MembersInjector;
import com.alnetor.memento.presentation.game.MementoGameFragment;
import com.alnetor.memento.presentation.game.MementoGameFragment_MembersInjector;
import com.alnetor.memento.presentation.game.MementoGamePresenter;
import com.alnetor.memento.presentation.game.MementoGamePresenter_Factory;
import com.alnetor.memento.presentation.game.mapper.MementoGameMapper;
import com.alnetor.memento.presentation.game.mapper.MementoGameMapper_Factory;
import com.alnetor.memento.presentation.game.utils.MementoHelper;
import com.alnetor.memento.presentation.game.utils.MementoHelper_Factory;
import com.alnetor.memento.presentation.game.utils.ResourcesDelegate;
import com.alnetor.memento.presentation.game.utils.ResourcesDelegateImpl;
import com.alnetor.memento.presentation.game.utils.ResourcesDelegateImpl_Factory;
import com.alnetor.memento.presentation.result.MementoResultFragment;
import com.alnetor.memento.presentation.result.MementoResultFragment_MembersInjector;
import com.alnetor.memento.presentation.result.MementoResultPresenter;
import com.alnetor.memento.presentation.result.MementoResultPresenter_Factory;
import com.alnetor.memento.presentation.rules.MementoRulesFragment;
import com.alnetor.memento.presentation.rules.MementoRulesFragment_MembersInjector;
import com.alnetor.memento.presentation.themes.ThemesFragment;
import com.alnetor.memento.presentation.themes.ThemesFragment_MembersInjector;
import com.alnetor.memento.presentation.themes.ThemesPresenter;
import com.alnetor.memento.presentation.themes.ThemesPresenter_Factory;
import com.alnetor.memento.presentation.themes.mapper.ThemesMapper_Factory;
import com.alnetor.memento.utils.GameResourcesManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMementoComponent implements MementoComponent {
  // Kept after construction so the inject methods can ask it for the analytics event logger at
  // injection time; initialize passes the same object to the adapter providers.
  private final MementoDependencies mementoDependencies;

  private Provider<MementoRepository> mementoRepositoryProvider;

  private Provider<MementoDictionaryInteractor> provideMementoDictionaryInteractorProvider;

  private Provider<MementoUserDeps> provideUserDepsInteractorProvider;

  // Cached per component, so the chooser, themes, game and result presenters all share one
  // interactor instance.
  private Provider<MementoInteractor> provideMementoInteractorProvider;

  private Provider<ErrorHandlerOverall> provideMementoErrorHandlerProvider;

  private Provider<EventLoggerOverall> provideAnalyticEventsLoggerProvider;

  // Cached per component; both ChooserFragment and ThemesPresenter_Factory are handed this same
  // caching provider.
  private Provider<ChooserPresenter> provideChooserPresenterProvider;

  private Provider<L10nResourcesOverall> provideMementoL10nResourcesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MementoHelper> mementoHelperProvider;

  private Provider<ResourcesDelegateImpl> resourcesDelegateImplProvider;

  // Caching wrapper over resourcesDelegateImplProvider, so MementoHelper, MementoGameMapper and,
  // through the helper, the resources manager all see one delegate.
  private Provider<ResourcesDelegate> provideResourcesDelegateProvider;

  // One GameResourcesManager per component, shared by every ThemesPresenter and MementoGameMapper
  // built from this graph.
  private Provider<GameResourcesManager> provideResourcesManagerProvider;

  // Not cached: each get() builds a new ThemesPresenter, while its interactor, resources manager
  // and chooser presenter come from cached providers.
  private Provider<ThemesPresenter> themesPresenterProvider;

  private Provider<MementoGameMapper> mementoGameMapperProvider;

  private Provider<MementoGamePresenter> mementoGamePresenterProvider;

  private Provider<MementoResultPresenter> mementoResultPresenterProvider;

  // Reached only through Factory.create, which has already rejected null arguments.
  private DaggerMementoComponent(MementoDependencies mementoDependenciesParam,
      OkHttpProvider okHttpProviderParam, MementoRepository mementoRepositoryParam) {
    this.mementoDependencies = mementoDependenciesParam;
    initialize(mementoDependenciesParam, okHttpProviderParam, mementoRepositoryParam);
  }

  // Each create call on the returned factory builds an independent graph with its own cached
  // instances; two components never share their interactor or presenters.
  public static MementoComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MementoDependencies mementoDependenciesParam,
      final OkHttpProvider okHttpProviderParam, final MementoRepository mementoRepositoryParam) {
    // Wraps the given repository so every get() returns that same object; no repository is ever
    // constructed here.
    this.mementoRepositoryProvider = InstanceFactory.create(mementoRepositoryParam);
    // These adapters call MementoDependencies on each get() rather than once here, so the outer
    // dependencies are only asked when something that needs them is built.
    this.provideMementoDictionaryInteractorProvider = new MementoDictionaryInteractorProvider(mementoDependenciesParam);
    this.provideUserDepsInteractorProvider = new UserDepsInteractorProvider(mementoDependenciesParam);
    // Each factory captures the provider fields it is passed at this moment, so a field must be
    // assigned before any line that passes it on; moving a line above its inputs would capture
    // null and fail on the first get(). DoubleCheck makes the first get() build the interactor and
    // later calls return it.
    this.provideMementoInteractorProvider = DoubleCheck.provider(MementoModule_ProvideMementoInteractorFactory.create(mementoRepositoryProvider, provideMementoDictionaryInteractorProvider, provideUserDepsInteractorProvider));
    this.provideMementoErrorHandlerProvider = new MementoErrorHandlerProvider(mementoDependenciesParam);
    this.provideAnalyticEventsLoggerProvider = new AnalyticEventsLoggerProvider(mementoDependenciesParam);
    this.provideChooserPresenterProvider = DoubleCheck.provider(MementoModule_ProvideChooserPresenterFactory.create(provideMementoInteractorProvider, provideMementoErrorHandlerProvider, provideAnalyticEventsLoggerProvider));
    this.provideMementoL10nResourcesProvider = new L10nResourcesProvider(mementoDependenciesParam);
    this.provideContextProvider = new ContextProvider(mementoDependenciesParam);
    this.provideOkHttpClientProvider = new OkHttpClientProvider(okHttpProviderParam);
    this.resourcesDelegateImplProvider = ResourcesDelegateImpl_Factory.create(provideContextProvider);
    // The raw cast lets Provider<ResourcesDelegateImpl> stand as Provider<ResourcesDelegate>; the
    // unwrapped impl provider would build a new delegate per get(), the wrapper builds it once.
    this.provideResourcesDelegateProvider = DoubleCheck.provider((Provider) resourcesDelegateImplProvider);
    // Not cached: every get() yields a new MementoHelper, but each one receives the single cached
    // delegate.
    this.mementoHelperProvider = MementoHelper_Factory.create(provideResourcesDelegateProvider);
    // The first get() pulls the context, an OkHttp client from OkHttpProvider and a new
    // MementoHelper, then caches the manager for the component's lifetime.
    this.provideResourcesManagerProvider = DoubleCheck.provider(MementoModule_ProvideResourcesManagerFactory.create(provideContextProvider, provideOkHttpClientProvider, mementoHelperProvider));
    // ThemesMapper_Factory.create() takes no providers, so the mapper needs nothing from this
    // graph; the chooser provider is passed as a raw type to fit the factory parameter.
    this.themesPresenterProvider = ThemesPresenter_Factory.create(provideMementoInteractorProvider, ThemesMapper_Factory.create(), provideResourcesManagerProvider, provideMementoErrorHandlerProvider, (Provider) provideChooserPresenterProvider, provideAnalyticEventsLoggerProvider);
    this.mementoGameMapperProvider = MementoGameMapper_Factory.create(provideResourcesManagerProvider, provideResourcesDelegateProvider, mementoHelperProvider);
    // Not cached: each get() builds a new game presenter with a fresh mapper from
    // mementoGameMapperProvider, while the interactor stays shared.
    this.mementoGamePresenterProvider = MementoGamePresenter_Factory.create(mementoGameMapperProvider, provideMementoInteractorProvider, provideMementoL10nResourcesProvider, provideMementoErrorHandlerProvider, provideAnalyticEventsLoggerProvider);
    this.mementoResultPresenterProvider = MementoResultPresenter_Factory.create(provideMementoInteractorProvider, provideMementoErrorHandlerProvider, provideAnalyticEventsLoggerProvider);
  }

  @Override
  public void inject(MementoContainerFragment mementoContainerFragment) {
    injectMementoContainerFragment(mementoContainerFragment);
  }

  @Override
  public void inject(ChooserFragment chooserFragment) {
    injectChooserFragment(chooserFragment);
  }

  @Override
  public void inject(ThemesFragment themesFragment) {
    injectThemesFragment(themesFragment);
  }

  @Override
  public void inject(MementoGameFragment mementoGameFragment) {
    injectMementoGameFragment(mementoGameFragment);
  }

  @Override
  public void inject(MementoResultFragment mementoResultFragment) {
    injectMementoResultFragment(mementoResultFragment);
  }

  @Override
  public void inject(MementoRulesFragment mementoRulesFragment) {
    injectMementoRulesFragment(mementoRulesFragment);
  }

  private MementoContainerFragment injectMementoContainerFragment(
      MementoContainerFragment instance) {
    // Asks the dependencies directly on every injection instead of going through
    // provideAnalyticEventsLoggerProvider; a null logger throws NullPointerException before the
    // fragment is touched.
    MementoContainerFragment_MembersInjector.injectEventsLogger(instance, Preconditions.checkNotNullFromComponent(mementoDependencies.provideAnalyticEventsLogger()));
    return instance;
  }

  private ChooserFragment injectChooserFragment(ChooserFragment instance) {
    // The fragment receives the provider, not a presenter, but because it is cached every get()
    // returns the same ChooserPresenter.
    ChooserFragment_MembersInjector.injectPresenterProvider(instance, provideChooserPresenterProvider);
    ChooserFragment_MembersInjector.injectEventLoggerOverall(instance, Preconditions.checkNotNullFromComponent(mementoDependencies.provideAnalyticEventsLogger()));
    return instance;
  }

  private ThemesFragment injectThemesFragment(ThemesFragment instance) {
    // Each get() on this provider creates another ThemesPresenter, so the fragment controls how
    // many presenters exist.
    ThemesFragment_MembersInjector.injectPresenterProvider(instance, themesPresenterProvider);
    return instance;
  }

  private MementoGameFragment injectMementoGameFragment(MementoGameFragment instance) {
    // Same pattern as the themes fragment: a fresh game presenter, with its own mapper, per get().
    MementoGameFragment_MembersInjector.injectPresenterProvider(instance, mementoGamePresenterProvider);
    return instance;
  }

  private MementoResultFragment injectMementoResultFragment(MementoResultFragment instance) {
    MementoResultFragment_MembersInjector.injectPresenterProvider(instance, mementoResultPresenterProvider);
    MementoResultFragment_MembersInjector.injectEventsLogger(instance, Preconditions.checkNotNullFromComponent(mementoDependencies.provideAnalyticEventsLogger()));
    return instance;
  }

  private MementoRulesFragment injectMementoRulesFragment(MementoRulesFragment instance) {
    MementoRulesFragment_MembersInjector.injectEventsLogger(instance, Preconditions.checkNotNullFromComponent(mementoDependencies.provideAnalyticEventsLogger()));
    return instance;
  }

  private static final class Factory implements MementoComponent.Factory {
    @Override
    public MementoComponent create(MementoDependencies mementoDependencies,
        OkHttpProvider okHttpProvider, MementoRepository mementoRepository) {
      // A null argument throws NullPointerException here, before any wiring runs.
      Preconditions.checkNotNull(mementoDependencies);
      Preconditions.checkNotNull(okHttpProvider);
      Preconditions.checkNotNull(mementoRepository);
      return new DaggerMementoComponent(mementoDependencies, okHttpProvider, mementoRepository);
    }
  }

  // Adapter that asks MementoDependencies for localized resources on every get() without caching
  // and turns a null answer into a NullPointerException; the adapters below follow the same
  // pattern.
  private static class L10nResourcesProvider implements Provider<L10nResourcesOverall> {
    private final MementoDependencies mementoDependencies;

    L10nResourcesProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public L10nResourcesOverall get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideMementoL10nResourcesProvider());
    }
  }

  // Asks OkHttpProvider for a client on each get(); its only consumer is the cached resources
  // manager, so in practice it is asked once per component.
  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final OkHttpProvider okHttpProvider;

    OkHttpClientProvider(OkHttpProvider okHttpProvider) {
      this.okHttpProvider = okHttpProvider;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(okHttpProvider.provideOkHttpClient());
    }
  }

  // Feeds both ResourcesDelegateImpl and the resources manager factory, so a null context fails
  // whichever of them is built first.
  private static class ContextProvider implements Provider<Context> {
    private final MementoDependencies mementoDependencies;

    ContextProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideContext());
    }
  }

  private static class AnalyticEventsLoggerProvider implements Provider<EventLoggerOverall> {
    private final MementoDependencies mementoDependencies;

    AnalyticEventsLoggerProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public EventLoggerOverall get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideAnalyticEventsLogger());
    }
  }

  private static class MementoErrorHandlerProvider implements Provider<ErrorHandlerOverall> {
    private final MementoDependencies mementoDependencies;

    MementoErrorHandlerProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public ErrorHandlerOverall get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideMementoErrorHandler());
    }
  }

  private static class UserDepsInteractorProvider implements Provider<MementoUserDeps> {
    private final MementoDependencies mementoDependencies;

    UserDepsInteractorProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public MementoUserDeps get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideUserDepsInteractor());
    }
  }

  private static class MementoDictionaryInteractorProvider implements Provider<MementoDictionaryInteractor> {
    private final MementoDependencies mementoDependencies;

    MementoDictionaryInteractorProvider(MementoDependencies mementoDependencies) {
      this.mementoDependencies = mementoDependencies;
    }

    @Override
    public MementoDictionaryInteractor get() {
      return Preconditions.checkNotNullFromComponent(mementoDependencies.provideMementoDictionaryInteractor());
    }
  }
}
