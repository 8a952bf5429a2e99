package unnamed;

import android.support.v4.app.Fragment;

/**
 * Factory for CapturePhotoUseCase. It holds a provider for each dependency and resolves all five
 * afresh on every create call, so each use case gets the instances those providers return at that
 * moment.
 */
public final class CapturePhotoUseCaseFactory implements avu
{
	private final biv<Fragment> fragmentProvider;
	
	private final biv<PermissionRequester> permissionRequesterProvider;
	
	private final biv<ShowToast> toastTaskProvider;
	
	private final biv<ShowPermissionDialog> dialogTaskProvider;
	
	private final biv<UriCreator> uriCreatorProvider;
	
	public CapturePhotoUseCaseFactory(
		biv<Fragment> fragmentProvider,
		biv<PermissionRequester> permissionRequesterProvider,
		biv<ShowToast> toastTaskProvider,
		biv<ShowPermissionDialog> dialogTaskProvider,
		biv<UriCreator> uriCreatorProvider
	) {
		this.fragmentProvider = fragmentProvider;
		this.permissionRequesterProvider = permissionRequesterProvider;
		this.toastTaskProvider = toastTaskProvider;
		this.dialogTaskProvider = dialogTaskProvider;
		this.uriCreatorProvider = uriCreatorProvider;
	}
	
	@Override
	public Object b() {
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
	
	/**
	 * The argument order must match the CapturePhotoUseCase constructor: fragment, permission
	 * requester, toast task, dialog task, then Uri creator. Swapping the two task providers would
	 * not compile, but mixing others of the same type would.
	 */
	public static CapturePhotoUseCase createUseCase(
		biv<Fragment> fragmentProvider,
		biv<PermissionRequester> permissionRequesterProvider,
		biv<ShowToast> showPermissionToastTaskProvider,
		biv<ShowPermissionDialog> showPermissionDialogTaskProvider,
		biv<UriCreator> uriCreatorProvider
	) {
		CapturePhotoUseCase instance =
			new CapturePhotoUseCase(
				fragmentProvider.b(),
				permissionRequesterProvider.b(),
				showPermissionToastTaskProvider.b(),
				showPermissionDialogTaskProvider.b(),
				uriCreatorProvider.b()
			);
		
		return instance;
	}
	
	public static CapturePhotoUseCaseFactory of(
		biv<Fragment> fragmentProvider,
		biv<PermissionRequester> permissionRequesterProvider,
		biv<ShowToast> showPermissionToastTaskProvider,
		biv<ShowPermissionDialog> showPermissionDialogTaskProvider,
		biv<UriCreator> uriCreatorProvider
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
