/*
 * Enumerates two constants, CAMERA and GALLERY, which carry no data or behavior.
 */
package unnamed;

public enum ImageSource {
    CAMERA,
    GALLERY;


    ImageSource(){

    }

}
