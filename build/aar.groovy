// Maven puts no AAR on a class path: unpack each resolved AAR under target/aar/, point its artifact
// at the classes.jar inside (with a handler that adds it to the class path), and record each AAR's
// res/ folder and manifest package for aapt (build/aapt.groovy).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def root = new File(project.build.directory, 'aar')
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(root, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
    }
    a.artifactHandler = handler
    a.file = classes
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res.absolutePath
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}
project.properties.setProperty('aar.res', resDirs.join(File.pathSeparator))
project.properties.setProperty('aar.packages', packages.unique().join(':'))
