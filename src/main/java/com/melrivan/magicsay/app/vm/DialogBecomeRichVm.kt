/*
 * Inherits sound playback and back handling from BasePlayVm without changes.
 */
package com.melrivan.magicsay.app.vm

class DialogBecomeRichVm : BasePlayVm() {

}
