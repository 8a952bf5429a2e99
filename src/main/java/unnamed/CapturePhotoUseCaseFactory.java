/*
 * Builds CapturePhotoUseCase instances from five InstanceProviders, one for each constructor
 * argument. The factory holds the providers rather than their values, and each get or create call
 * asks every provider again, so each call returns a new use case built from whatever the providers
 * give at that moment. createUseCase does the same without a factory instance, and of only calls
 * the constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class CapturePhotoUseCaseFactory implements Factory
{
	private final InstanceProvider<Fragment> fragmentProvider;
	
	private final InstanceProvider<PermissionRequester> permissionRequesterProvider;
	
	private final InstanceProvider<ShowToast> toastTaskProvider;
	
	private final InstanceProvider<ShowPermissionDialog> dialogTaskProvider;
	
	private final InstanceProvider<UriCreator> uriCreatorProvider;
	
	public CapturePhotoUseCaseFactory(
		InstanceProvider<Fragment> fragmentProvider,
		InstanceProvider<PermissionRequester> permissionRequesterProvider,
		InstanceProvider<ShowToast> toastTaskProvider,
		InstanceProvider<ShowPermissionDialog> dialogTaskProvider,
		InstanceProvider<UriCreator> uriCreatorProvider
	) {
		this.fragmentProvider = fragmentProvider;
		this.permissionRequesterProvider = permissionRequesterProvider;
		this.toastTaskProvider = toastTaskProvider;
		this.dialogTaskProvider = dialogTaskProvider;
		this.uriCreatorProvider = uriCreatorProvider;
	}
	
	/**
	 * The untyped Factory entry point; it delegates to create.
	 */
	@Override
	public Object get() {
		return create();
	}
	
	public CapturePhotoUseCase create() {
		return createUseCase(
			fragmentProvider,
			permissionRequesterProvider,
			toastTaskProvider,
			dialogTaskProvider,
			uriCreatorProvider
		);
	}
	
	public static CapturePhotoUseCase createUseCase(
		InstanceProvider<Fragment> fragmentProvider,
		InstanceProvider<PermissionRequester> permissionRequesterProvider,
		InstanceProvider<ShowToast> showPermissionToastTaskProvider,
		InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider,
		InstanceProvider<UriCreator> uriCreatorProvider
	) {
		// Providers are read in constructor order: fragment, permission requester, toast task,
		// dialog task, URI creator. The toast and dialog providers feed the fields stored as
		// toastTask and dialogTask.
		CapturePhotoUseCase instance =
			new CapturePhotoUseCase(
				fragmentProvider.get(),
				permissionRequesterProvider.get(),
				showPermissionToastTaskProvider.get(),
				showPermissionDialogTaskProvider.get(),
				uriCreatorProvider.get()
			);
		
		return instance;
	}
	
	public static CapturePhotoUseCaseFactory of(
		InstanceProvider<Fragment> fragmentProvider,
		InstanceProvider<PermissionRequester> permissionRequesterProvider,
		InstanceProvider<ShowToast> showPermissionToastTaskProvider,
		InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider,
		InstanceProvider<UriCreator> uriCreatorProvider
	) {
		return new CapturePhotoUseCaseFactory(
			fragmentProvider,
			permissionRequesterProvider,
			showPermissionToastTaskProvider,
			showPermissionDialogTaskProvider,
			uriCreatorProvider
		);
	}
}
