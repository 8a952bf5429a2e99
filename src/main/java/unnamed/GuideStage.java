/*
 * The four stages of the shooting guide, in the order a guide passes through them.
 */
package unnamed;

public enum GuideStage { INIT, RESUME, PAUSE, COMPLETE }
