// R and the resource apk from Debian's aapt, with every AAR's res/ (see build/aar.groovy); then the
// file Robolectric reads to find the manifest, the resources and the R package.
def base = project.basedir
def target = new File(project.build.directory)
def gen = new File(project.properties.getProperty('aapt.out'))
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties.getProperty('framework.res'),
           '-J', gen.path, '-F', apk.path, '-A', new File(base, 'src/main/assets').path,
           '-S', new File(base, 'src/main/res').path]
project.properties.getProperty('aar.res').split(File.pathSeparator).findAll { it }.each { cmd += ['-S', it] }
def packages = project.properties.getProperty('aar.packages')
if (packages) cmd += ['--extra-packages', packages]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(System.out, err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.fenlanix.media.videoplatform\n"
